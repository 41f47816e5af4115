/*
 * Receives a list position and opens a MessageDialog reading 确定删除 over WoDeShouCangActivity. The
 * dialog's confirm action is a DeleteConfirmAction carrying that position, so nothing is removed
 * until the user confirms.
 */
package app.favorites;

import app.dialog.MessageDialog;

import com.example.beicaiyuan.view.WoDe.WoDeShouCang.WoDeShouCangActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DeleteConfirmDialog extends Lambda implements Function1 {

    public final WoDeShouCangActivity activity;

    public DeleteConfirmDialog(WoDeShouCangActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        // The position arrives boxed as a Number and is unboxed here to the int index.
        int position = ((Number)value).intValue();
        WoDeShouCangActivity target = this.activity;
        MessageDialog.show$default(MessageDialog.INSTANCE, target, null, "确定删除", null, new DeleteConfirmAction(this, position), 0.0F, 0.0F, 0, null, 0, null, 0, false, 0.0F, 0, false, 65514);
        return Unit.INSTANCE;
    }
}
