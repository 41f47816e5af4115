/*
 * Handles the server reply to an order submission and starts the payment step picked by the
 * activity's paymentMode. The reply is parsed through ResponseHelper, and the order object in it
 * supplies the fields each route needs. Mode 1 sends a prepay request handled by
 * PayInvokeCallback. Mode 4 pays through AlipayHelper with PayStatusDialogCallback. Mode 5 only
 * shows the server message, and mode 6 starts TsmLauncher with the order's tn value.
 */
package app.purchase;

import app.core.common.alipay.AlipayHelper;
import app.dialog.MessageDialog;
import app.net.JsonHelper;
import app.wxpay.WXPayHelper;
import app.pay.tsm.TsmLauncher;
import app.net.api.ApiClient;
import app.net.api.ResponseHelper;

import com.example.beicaiyuan.view.GouWuChe.GouMaiActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

import unnamed.FinishActivityAction;

public final class OrderSubmitCallback extends Lambda implements Function1 {
    public final GouMaiActivity activity;

    public OrderSubmitCallback(GouMaiActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        String resultStr = (String) o;
        if (resultStr != null) {
            // isSuccess, getCode and getMessage take no arguments, so they read state left by this
            // parse; the parse must come first.
            JSONObject result = ResponseHelper.parseResult$default(ResponseHelper.instance, activity, resultStr, false, false, 12);
            if (ResponseHelper.instance.isSuccess()) {
                JSONObject order = JsonHelper.instance.getJsonObject(result, "order");
                GouMaiActivity gouMaiActivity = activity;
                // After a successful submit, any mode other than 1, 4, 5 or 6 does nothing.
                int i = gouMaiActivity.paymentMode;
                if (i != 1) {
                    if (i != 4) {
                        if (i != 5) {
                            if (i == 6) {
                                TsmLauncher.startPayment(gouMaiActivity, JsonHelper.instance.getString(order, "tn"), "00");
                            }
                        } else {
                            MessageDialog.show$default(MessageDialog.INSTANCE, gouMaiActivity, null, ResponseHelper.instance.getMessage(), null, new FinishActivityAction(0, this), 0.0f, 0.0f, 0, null, 0, null, 0, false, 0.0f, 0, false, 61418);
                        }
                    } else {
                        // The order's body value is passed twice, filling both text arguments.
                        AlipayHelper.instance.pay(gouMaiActivity, JsonHelper.instance.getString(order, "total_fee"), JsonHelper.instance.getString(order, "body"), JsonHelper.instance.getString(order, "body"), JsonHelper.instance.getString(order, "out_trade_no"), new PayStatusDialogCallback(this));
                    }
                } else {
                    // Here total_fee is read as an int, while the mode 4 route passes it as a
                    // string.
                    ApiClient.INSTANCE.getWechatUnifiedOrder(gouMaiActivity, WXPayHelper.instance.buildPrepayXml(JsonHelper.instance.getString(order, "out_trade_no"), JsonHelper.instance.getString(order, "body"), JsonHelper.instance.getString(order, "body"), JsonHelper.getInt$default(JsonHelper.instance, order, "total_fee", 0, 4), JsonHelper.instance.getString(order, "time_start"), JsonHelper.instance.getString(order, "time_expire"), JsonHelper.instance.getString(order, "notify_url")), new PayInvokeCallback(this), null);
                }
            } else if (ResponseHelper.instance.getCode() == -202) {
                // Shown only for a failed submit with code -202; other failure codes show nothing
                // from this callback.
                MessageDialog.show$default(MessageDialog.INSTANCE, activity, null, "请在【我的订单-待付款】功能中重新支付", null, new FinishActivityAction(1, this), 0.0f, 0.0f, 0, null, 0, null, 0, false, 0.0f, 0, false, 61418);
            }
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(resultStr, "resultStr");
        throw null;
    }
}
