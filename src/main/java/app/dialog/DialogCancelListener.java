/*
 * Shared click handler for the input dialog's cancel button. It closes InputDialog's static dialog
 * only when one exists and is showing, so a tap with no dialog, or with a hidden one, does
 * nothing.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DialogCancelListener implements View.OnClickListener {
    public final void onClick(View it) {
        if(InputDialog.dialog != null) {
            if (InputDialog.dialog == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            if (InputDialog.dialog.isShowing()) {
                if (InputDialog.dialog == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                InputDialog.dialog.dismiss();
            }
        }
    }

    public static final DialogCancelListener instance = new DialogCancelListener();
}
