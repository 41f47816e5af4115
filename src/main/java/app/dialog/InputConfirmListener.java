/*
 * Confirm button handler for the input dialog. A blank entry shows a short toast and leaves the
 * dialog open. Any other text is passed as a String to the callback, and then InputDialog's shared
 * dialog is closed if it is showing. The title and content constructor arguments are not stored.
 */
package app.dialog;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.res.Strings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class InputConfirmListener implements View.OnClickListener {
    public final void onClick(View it) {
        EditText inputField = this.editText;
        Intrinsics.checkExpressionValueIsNotNull(inputField, "edtNeiRong");
        Editable text = inputField.getText();
        Intrinsics.checkExpressionValueIsNotNull(text, "edtNeiRong.text");
        // isBlank treats empty and whitespace-only text alike, so "   " is refused the same as "".
        if (StringsKt.isBlank(text)) {
            Context toastContext = this.context;
            int messageId = Strings.shuRuBuNengWeiKong;
            if(toastContext == null) {
                Intrinsics.checkNotNullParameter(toastContext, "context");
                throw null; }

            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(toastContext, messageId, 0).show();
        } else {
            Function1 onConfirm = this.callback;
            EditText confirmedField = this.editText;
            Intrinsics.checkExpressionValueIsNotNull(confirmedField, "edtNeiRong");
            // The text is read from the field at click time, not taken from the constructor's
            // content. The callback runs before the dismiss, so an exception thrown by it leaves
            // the dialog open.
            onConfirm.invoke(confirmedField.getText().toString());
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
    }

    public InputConfirmListener(EditText editText, String title, String content, Context context, Function1 callback) {
        this.editText = editText;
        this.context = context;
        this.callback = callback;
    }

    public final EditText editText;
    public final Context context;
    public final Function1 callback;
}
