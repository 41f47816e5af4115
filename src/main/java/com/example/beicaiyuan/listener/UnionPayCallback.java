/*
 * Takes the server's answer to the UnionPay order request. On success, it hands the order's tn to
 * TsmLauncher, which opens the payment plugin. The outcome is handled by ZhiFuActivity, not by
 * this callback.
 */
package com.example.beicaiyuan.listener;

import app.net.JsonHelper;
import app.net.api.ResponseHelper;
import app.pay.tsm.TsmLauncher;

import com.example.beicaiyuan.view.ZhiFuActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

/**
 * Handles the order's UnionPay parameters: starts the UnionPay payment for its tn; the plugin answers
 * ZhiFuActivity.onActivityResult with request code 10.
 */
public final class UnionPayCallback extends Lambda implements Function1 {
    public final ZhiFuActivity activity;

    public UnionPayCallback(ZhiFuActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        JSONObject result = ResponseHelper.parseResult$default(ResponseHelper.instance, activity, (String) o, false, false, 12);
        // On a failed answer no plugin starts, and the pay screen stays as it was.
        if (ResponseHelper.instance.isSuccess()) {
            TsmLauncher.startPayment(activity, JsonHelper.instance.getString(JsonHelper.instance.getJsonObject(result, "order"), "tn"), "00");
        }
        return Unit.INSTANCE;
    }
}
