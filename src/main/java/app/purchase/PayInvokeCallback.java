/*
 * Receives the reply to the mode 1 prepay request and hands it to WXPayHelper.parsePrepayResponse,
 * with a PayResultCallback to act on the parsed outcome. It keeps its OrderSubmitCallback parent
 * so the later step can reach the activity.
 */
package app.purchase;

import app.wxpay.WXPayHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PayInvokeCallback extends Lambda implements Function1 {
    public final OrderSubmitCallback parent;

    public PayInvokeCallback(OrderSubmitCallback parent) {
        super(1);
        this.parent = parent;
    }

    @Override
    public Object invoke(Object o) {
        String resultStr = (String) o;
        if (resultStr != null) {
            WXPayHelper.instance.parsePrepayResponse(resultStr, new PayResultCallback(this));
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(resultStr, "resultStr");
        throw null;
    }
}
