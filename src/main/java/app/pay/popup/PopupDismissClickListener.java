/*
 * Closes the owner's popup window on click; when no popup window exists the click does nothing.
 */
package app.pay.popup;

import android.view.View;

public final class PopupDismissClickListener implements View.OnClickListener {
    public final PopupState owner;

    public PopupDismissClickListener(PopupState owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(final View v) {
        if (this.owner.popupWindow != null) {
            this.owner.popupWindow.dismiss();
        }
    }
}
