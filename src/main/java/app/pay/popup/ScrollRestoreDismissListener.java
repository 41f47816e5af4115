/*
 * When the popup is dismissed, restores the owner's scroll view layout: its bottom margin goes
 * back to the configured value and its height back to the owner's saved height.
 */
package app.pay.popup;

import android.view.ViewGroup;
import android.widget.PopupWindow;

import sdk.pay.mobile.core.config.DebugConfig;

public final class ScrollRestoreDismissListener implements PopupWindow.OnDismissListener {
    public final PopupHolder owner;

    public ScrollRestoreDismissListener(PopupHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss() {
        if (this.owner.scrollView != null) {
            // The scroll view's layout params must be margin-capable, or this cast throws.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) this.owner.scrollView.getLayoutParams();
            params.bottomMargin = DebugConfig.bottomMargin;
            params.height = owner.savedHeight;
            this.owner.scrollView.setLayoutParams(params);
        }
    }
}
