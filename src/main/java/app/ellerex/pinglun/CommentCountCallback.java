/*
 * Handles the server reply to an action on the comment list screen. ResponseHelper parses the
 * reply string; on success its message is shown as a short toast and the number in the activity's
 * mTvZan text view goes up by one. A failed reply leaves the screen unchanged here.
 */
package app.ellerex.pinglun;

import android.widget.Toast;

import app.net.api.ResponseHelper;

import com.example.beicaiyuan.view.ElleRex.PingLun.ElleRexPingLunLieBiaoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommentCountCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ElleRexPingLunLieBiaoActivity activity;

    @Override
    public Unit invoke(Object result) {
        String resultStr = (String)result;
        // A null reply fails the Kotlin null check and throws, so nothing is parsed.
        if(resultStr == null) {
            Intrinsics.checkNotNullParameter(resultStr, "resultStr");
            throw null;
        } else {
            ResponseHelper.parseResult(ResponseHelper.instance, this.activity, resultStr, false, false, 12);
            if(ResponseHelper.instance.isSuccess()) {
                ElleRexPingLunLieBiaoActivity context = this.activity;
                String message = ResponseHelper.instance.getMessage();
                if(context == null) {
                    Intrinsics.checkNotNullParameter(context, "context");
                    throw null;
                } else if(message == null) {
                    Intrinsics.checkNotNullParameter(message, "content");
                    throw null;
                } else {
                    Toast.makeText(context, (CharSequence)message, 0).show();
                    // The counter is read back from the view's text, so the view must hold a plain
                    // integer. For example, "12" becomes "13", while non-numeric text makes
                    // parseInt throw NumberFormatException.
                    int commentCount = Integer.parseInt(this.activity.mTvZan.getText().toString());
                    this.activity.mTvZan.setText((CharSequence)String.valueOf(commentCount + 1));
                }
            }

        }
        return Unit.INSTANCE;
    }

    public CommentCountCallback(ElleRexPingLunLieBiaoActivity activity) {
        super(1);
        this.activity = activity;
    }
}
