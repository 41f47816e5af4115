/*
 * Takes the server's answer to the Alipay order request. When it succeeds, the order's fee, body
 * and trade number go to AlipayHelper, and the payment outcome is shown in a message dialog on
 * ZhiFuActivity.
 */
package com.example.beicaiyuan.listener;

import android.app.Activity;

import app.core.common.alipay.AlipayHelper;
import app.dialog.MessageDialog;
import app.net.JsonHelper;
import app.net.api.ResponseHelper;

import com.example.beicaiyuan.view.ZhiFuActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

/**
 * Handles the order's Alipay parameters: pays through AlipayHelper and shows the outcome; once paid, closing the
 * dialog closes the screen with RESULT_OK.
 */
public final class AliPayCallback extends Lambda implements Function1 {
    public final ZhiFuActivity activity;

    public AliPayCallback(ZhiFuActivity activity) {
        // One is the arity of this function for the Kotlin Lambda base class.
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        JSONObject result = ResponseHelper.parseResult$default(ResponseHelper.instance, activity, (String) o, false, false, 12);
        // On a failed answer nothing is paid and no dialog opens here.
        if (ResponseHelper.instance.isSuccess()) {
            JSONObject order = JsonHelper.instance.getJsonObject(result, "order");
            // The same body value fills two of the helper's arguments, and total_fee is passed on
            // as a string.
            AlipayHelper.instance.pay(activity, JsonHelper.instance.getString(order, "total_fee"), JsonHelper.instance.getString(order, "body"), JsonHelper.instance.getString(order, "body"), JsonHelper.instance.getString(order, "out_trade_no"), paid -> {
                // paid chooses the message. The dialog's close action finishes the screen only
                // after a success, so after a failure the user stays on the pay screen.
                MessageDialog.show$default(MessageDialog.INSTANCE, activity, null, paid ? "支付成功" : "支付失败", null, () -> {
                    if (paid) {
                        activity.setResult(Activity.RESULT_OK);
                        activity.finishActivity();
                    }
                    return Unit.INSTANCE;
                }, 0.0f, 0.0f, 0, null, 0, null, 0, false, 0.0f, 0, false, 61418);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
