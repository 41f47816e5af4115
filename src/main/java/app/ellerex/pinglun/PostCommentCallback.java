package app.ellerex.pinglun;

import app.dialog.MessageDialog;
import app.net.api.ResponseHelper;

import com.example.beicaiyuan.view.ElleRex.PingLun.ElleRexPingJiaActivity;

import d.f;
import d.b.a.b_2;
import d.b.b.d_2;
import d.b.b.e_2;

/**
 * Handles the reply to a posted comment.
 */
public final class PostCommentCallback extends e_2 implements b_2 {
    public final ElleRexPingJiaActivity activity;

    @Override
    public Object a(Object result) {
        String resultStr = (String)result;
        if(resultStr == null) {
            d_2.a("resultStr");
            throw null;
        } else {
            ResponseHelper.parseResult(ResponseHelper.instance, this.activity, resultStr, false, false, 12);
            // On failure nothing more happens here; on success the screen closes only through
            // FinishResultAction, handed to the dialog.
            if(ResponseHelper.instance.isSuccess()) {
                MessageDialog.show(MessageDialog.INSTANCE, this.activity, null, ResponseHelper.instance.getMessage(), null, new FinishResultAction(this), 0.0F, 0.0F, 0, null, 0, null, 0, false, 0.0F, 0, false, 61418);
            }

        }
        return f.a;
    }

    public PostCommentCallback(ElleRexPingJiaActivity activity) {
        super(1);
        this.activity = activity;
    }
}
