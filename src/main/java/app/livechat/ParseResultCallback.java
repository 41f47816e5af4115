/*
 * A one-argument function that parses a raw reply string with ZhiBoResponseParser, using the
 * stored context, and passes the resulting JSONObject to the wrapped callback. A null string
 * throws before parsing.
 */
package app.livechat;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParseResultCallback extends Lambda implements Function1 {
    public final Function1 callback;
    public final Context context;

    @Override
    public Object invoke(Object obj) {
        String resultStr = (String) obj;
        if (resultStr == null) {
            Intrinsics.checkNotNullParameter(resultStr, "resultStr");
            throw null;
        }
        // The callback runs even on failure; bad JSON or a nonzero errorCode reaches it as an
        // empty JSONObject.
        this.callback.invoke(ZhiBoResponseParser.INSTANCE.parseResponse(this.context, resultStr));
        return Unit.INSTANCE;
    }

    public ParseResultCallback(Function1 function1, Context context) {
        super(1);
        this.callback = function1;
        this.context = context;
    }
}
