/*
 * Dismiss listener that calls HttpHelper.instance.cancel() when the dialog closes, but only if it
 * was built with clearOnDismiss true; otherwise dismissing has no further effect.
 */
package app.dialog;

import android.content.DialogInterface;

import app.net.HttpHelper;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final void onDismiss(DialogInterface it) {
        if(this.clearOnDismiss)
            HttpHelper.instance.cancel();
    }

    public DialogDismissListener(boolean flag) {
        this.clearOnDismiss = flag;
    }

    public final boolean clearOnDismiss;
}
