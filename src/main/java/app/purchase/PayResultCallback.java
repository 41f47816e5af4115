/*
 * Acts on the parsed prepay outcome. On success the string is passed to
 * WXPayHelper.sendPayRequest. Otherwise a message dialog reports the failure on the purchase
 * activity, which is reached through parent.parent.
 */
package app.purchase;

import app.dialog.MessageDialog;
import app.wxpay.WXPayHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PayResultCallback extends Lambda implements Function2 {
    public final PayInvokeCallback parent;

    public PayResultCallback(PayInvokeCallback parent) {
        super(2);
        this.parent = parent;
    }

    /**
     * The generic Function2 entry unboxes the Boolean, casts the string and delegates to the typed
     * overload below.
     */
    @Override
    public Object invoke(Object success, Object resultStr) {
        return invoke(((Boolean) success).booleanValue(), (String) resultStr);
    }

    public Unit invoke(boolean success, String resultStr) {
        if (resultStr != null) {
            if (success) {
                WXPayHelper.instance.sendPayRequest(resultStr);
            } else {
                MessageDialog.show$default(MessageDialog.INSTANCE, parent.parent.activity, null, "发起支付失败", null, null, 0.0f, 0.0f, 0, null, 0, null, 0, false, 0.0f, 0, false, 61434);
            }
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(resultStr, "resultStr");
        throw null;
    }
}
