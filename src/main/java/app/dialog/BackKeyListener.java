/*
 * Key listener for a dialog, shared as one instance. On a back key press (key code 4, action down)
 * it dismisses the loading dialog. It always returns false, so the key event is not consumed.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import app.area.LoadingDialog;
import kotlin.jvm.internal.Intrinsics;

public final class BackKeyListener implements DialogInterface.OnKeyListener {

    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if(keyCode == 4) {
            Intrinsics.checkExpressionValueIsNotNull(event, "keyEvent");
            if(event.getAction() == 0) {
                LoadingDialog.INSTANCE.dismiss();
            }
        }
        return false;

    }

    public static final BackKeyListener instance = new BackKeyListener();

}
