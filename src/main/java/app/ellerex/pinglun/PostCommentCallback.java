/*
 * Handles the server reply after a comment is posted from ElleRexPingJiaActivity. ResponseHelper
 * parses the reply. On success, the server message is shown in a MessageDialog that is handed a
 * FinishResultAction, which sets the result and closes the form. On failure nothing more happens
 * here.
 */
package app.ellerex.pinglun;

import app.dialog.MessageDialog;
import app.net.api.ResponseHelper;

import com.example.beicaiyuan.view.ElleRex.PingLun.ElleRexPingJiaActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PostCommentCallback extends Lambda implements Function1 {
    public final ElleRexPingJiaActivity activity;

    @Override
    public Object invoke(Object result) {
        String resultStr = (String)result;
        // A null reply fails the null check and throws before any parsing.
        if(resultStr == null) {
            Intrinsics.checkNotNullParameter(resultStr, "resultStr");
            throw null;
        } else {
            ResponseHelper.parseResult(ResponseHelper.instance, this.activity, resultStr, false, false, 12);
            if(ResponseHelper.instance.isSuccess()) {
                MessageDialog.show(MessageDialog.INSTANCE, this.activity, null, ResponseHelper.instance.getMessage(), null, new FinishResultAction(this), 0.0F, 0.0F, 0, null, 0, null, 0, false, 0.0F, 0, false, 61418);
            }

        }
        return Unit.INSTANCE;
    }

    public PostCommentCallback(ElleRexPingJiaActivity activity) {
        super(1);
        this.activity = activity;
    }
}
