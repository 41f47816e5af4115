/*
 * Chains two network steps. First, the server's order is turned by WXPayHelper into prepay XML,
 * which is posted to the WeChat unified-order call. Second, that call's answer is parsed for a
 * prepay id, which goes to WeChat as the pay request. A failed first answer shows nothing from
 * here, and a failed prepay shows 发起支付失败.
 */
package com.example.beicaiyuan.listener;

import app.dialog.MessageDialog;
import app.net.JsonHelper;
import app.net.api.ApiClient;
import app.net.api.ResponseHelper;
import app.wxpay.WXPayHelper;

import com.example.beicaiyuan.view.ZhiFuActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

/**
 * Handles the order's WeChat parameters: requests the unified order, then sends the pay request to WeChat, whose
 * answer reaches ZhiFuActivity.onResume through WXPayEntryActivity.
 */
public final class WeChatPayCallback extends Lambda implements Function1 {
    public final ZhiFuActivity activity;

    public WeChatPayCallback(ZhiFuActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        JSONObject result = ResponseHelper.parseResult$default(ResponseHelper.instance, activity, (String) o, false, false, 12);
        if (ResponseHelper.instance.isSuccess()) {
            JSONObject order = JsonHelper.instance.getJsonObject(result, "order");
            // Unlike the Alipay path, total_fee is read here as an integer. The body value fills
            // two arguments.
            String xml = WXPayHelper.instance.buildPrepayXml(JsonHelper.instance.getString(order, "out_trade_no"), JsonHelper.instance.getString(order, "body"), JsonHelper.instance.getString(order, "body"), JsonHelper.getInt$default(JsonHelper.instance, order, "total_fee", 0, 4), JsonHelper.instance.getString(order, "time_start"), JsonHelper.instance.getString(order, "time_expire"), JsonHelper.instance.getString(order, "notify_url"));
            ApiClient.INSTANCE.getWechatUnifiedOrder(activity, xml, answer -> {
                WXPayHelper.instance.parsePrepayResponse(answer, (success, prepayId) -> {
                    // success reflects the prepay answer only, so the user has not paid at this
                    // point.
                    if (success) {
                        WXPayHelper.instance.sendPayRequest(prepayId);
                    } else {
                        MessageDialog.show$default(MessageDialog.INSTANCE, activity, null, "发起支付失败", null, null, 0.0f, 0.0f, 0, null, 0, null, 0, false, 0.0f, 0, false, 61434);
                    }
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }, null);
        }
        return Unit.INSTANCE;
    }
}
