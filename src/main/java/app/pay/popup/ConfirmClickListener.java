/*
 * Turns a click into a back action on the host's callback, and does nothing while no callback is
 * set.
 */
package app.pay.popup;

import android.view.View;

import app.pay.sdk.core.view.base.PayViewBase;

public final class ConfirmClickListener implements View.OnClickListener {
    public final PopupOwner host;

    public ConfirmClickListener(PopupOwner host) {
        this.host = host;
    }

    @Override
    public final void onClick(final View v) {
        final PopupOwner.Callback2 callback = this.host.callback;
        // The callback must be a PayViewBase, or the cast throws.
        if (callback != null) {
            ((PayViewBase) callback).handleBack();
        }
    }
}
