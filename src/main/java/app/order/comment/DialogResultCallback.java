/*
 * Parses a response string with ResponseHelper.instance and, on success, shows the helper's
 * message in a MessageDialog. The dialog's action is a RefreshAfterDialogAction tied to this
 * callback, and that action finishes the activity.
 */
package app.order.comment;

import com.example.beicaiyuan.view.WoDe.DingDan.ZengJiaPingLunActivity;
import app.net.api.ResponseHelper;
import app.dialog.MessageDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DialogResultCallback extends Lambda implements Function1 {
    public final ZengJiaPingLunActivity activity;

    @Override
    public Object invoke(Object value) {
        // value is reassigned to its String cast, so a non-String argument throws
        // ClassCastException here.
        value = (String)value;
        if (value != null) {
            ResponseHelper.parseResult$default(ResponseHelper.instance, this.activity, (String)value, false, false, 12);
            // isSuccess reads the state left by the parse just above, so that call must come
            // first.
            if (ResponseHelper.instance.isSuccess()) {
                MessageDialog.show$default(MessageDialog.INSTANCE, this.activity, null, ResponseHelper.instance.getMessage(), null, new RefreshAfterDialogAction(this), 0.0F, 0.0F, 0, (String)null, 0, (String)null, 0, false, 0.0F, 0, false, 61418);
            }

            return Unit.INSTANCE;
        } else {
            // A null response fails this check and is reported under the name resultStr.
            Intrinsics.checkNotNullParameter(value, "resultStr");
            throw null;
        }
    }

    public DialogResultCallback(ZengJiaPingLunActivity activity) {
        super(1);
        this.activity = activity;
    }
}
