/*
 * Shows one modal text-entry dialog held in a static field; a new call first closes any dialog
 * still showing. showInputDialog builds a non-cancelable dialog sized to the screen width minus
 * 40dp and fills in the title and the initial text. It wires the cancel button to
 * DialogCancelListener and the confirm button to InputConfirmListener with the callback. Those
 * listeners and dismissInputDialog all close the dialog through the same static field.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import org.xutils.common.util.DensityUtil;

import app.res.ResLayout;
import app.res.ResStyle;
import app.res.ViewIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InputDialog {
    public static Dialog dialog;

    public static final void showInputDialog(Context context, String content, Function1<? super String, Unit> clickOk, String title) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
        if (content == null) {
            Intrinsics.checkNotNullParameter(content, "content");
            throw null;
        }
        if (clickOk == null) {
            Intrinsics.checkNotNullParameter(clickOk, "clickOk");
            throw null;
        }
        if (title == null) {
            Intrinsics.checkNotNullParameter(title, "title");
            throw null;
        }
        // Must run before the field is overwritten; otherwise an earlier dialog would stay on
        // screen with no reference left to close it.
        dismissInputDialog();
        InputDialog.dialog = new Dialog(context, ResStyle.bantongming_background_dialog);
        if (dialog == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Dialog inputDialog = dialog;
        inputDialog.setContentView(ResLayout.dialog_input);
        // Back presses and outside taps don't close it; only the cancel button or a non-blank
        // confirm does.
        inputDialog.setCancelable(false);
        Window window = inputDialog.getWindow();
        Intrinsics.checkExpressionValueIsNotNull(window, "this.window");
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Width is the screen width less 40dp, e.g. 1080px at density 3 gives 1080 - 120 = 960px.
        attributes.width = (DensityUtil.getScreenWidth() - DensityUtil.dip2px(40.0f));
        Window targetWindow = inputDialog.getWindow();
        Intrinsics.checkExpressionValueIsNotNull(targetWindow, "window");
        targetWindow.setAttributes(attributes);
        inputDialog.getWindow().setWindowAnimations(ResStyle.dialog_center_animation);
        // The dialog was created just above and not yet shown, so this branch runs on every call.
        if(dialog != null && !dialog.isShowing()) {
            if (dialog == null) {
                Intrinsics.throwNpe();
                throw null; }
            inputDialog = dialog;
            View titleView = inputDialog.findViewById(ViewIds.dialogInputTvBiaoTi);
            Intrinsics.checkExpressionValueIsNotNull(titleView, "findViewById<TextView>(R.id.dialogInputTvBiaoTi)");
            ((TextView)titleView).setText((CharSequence)title);
            // The same EditText is handed to InputConfirmListener, which reads its text when the
            // user confirms.
            EditText editText = (EditText)inputDialog.findViewById(ViewIds.dialogInputEdtNeiRong);
            editText.setText((CharSequence)content);
            ((TextView)inputDialog.findViewById(ViewIds.dialogInputTvQuXiao)).setOnClickListener(DialogCancelListener.instance);
            ((TextView)inputDialog.findViewById(ViewIds.dialogInputTvQueDing)).setOnClickListener(new InputConfirmListener(editText, title, content, context, clickOk));
            inputDialog.show(); }
    }

    /**
     * Does nothing when no dialog was ever created or it is already hidden; the field still holds
     * the dismissed dialog afterwards.
     */
    public static final void dismissInputDialog() {
        if(dialog != null && dialog.isShowing()) {
            if (dialog == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            dialog.dismiss();
        }
    }

}
