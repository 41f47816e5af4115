/*
 * Click handler that closes the dialog it was built with; the photo picker uses it for its cancel
 * button.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final void onClick(View it) {
        this.dialog.dismiss();
    }

    public DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    public final Dialog dialog;
}
