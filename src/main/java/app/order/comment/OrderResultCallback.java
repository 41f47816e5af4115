/*
 * Handles a response for DingDanActivity. ResponseHelper.instance parses the string and, on
 * success, the helper's message is shown as a short toast on that activity. Nothing is shown by
 * this class when isSuccess is false.
 */
package app.order.comment;

import android.widget.Toast;

import com.example.beicaiyuan.view.WoDe.DingDan.DingDanActivity;
import app.net.api.ResponseHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrderResultCallback extends Lambda implements Function1 {
    public final DingDanActivity activity;

    @Override
    public Object invoke(Object value) {
        String resultStr = (String)value;
        if (resultStr != null) {
            // the last argument marks which parameters take their defaults
            ResponseHelper.parseResult$default(ResponseHelper.instance, this.activity, resultStr, false, false, 12);
            // isSuccess and getMessage read state that the parse just left on the shared helper,
            // so the parse must come before them.
            if (ResponseHelper.instance.isSuccess()) {
                DingDanActivity context = this.activity;
                String content = ResponseHelper.instance.getMessage();
                // A null activity fails the context check and throws before the toast is built.
                if (context == null) {
                    Intrinsics.checkNotNullParameter(context, "context");
                    throw null;
                }
                // A null message on a successful response throws here rather than showing an empty
                // toast.
                if (content == null) {
                    Intrinsics.checkNotNullParameter(content, "content");
                    throw null;
                }
                Toast.makeText(context, content, Toast.LENGTH_SHORT).show();
            }

            return Unit.INSTANCE;
        } else {
            // A null response string fails the parameter check and throws before any parsing.
            Intrinsics.checkNotNullParameter(resultStr, "resultStr");
            throw null;
        }
    }

    public OrderResultCallback(DingDanActivity activity) {
        super(1);
        this.activity = activity;
    }
}
