/*
 * On click, passes the login activity to the shared WXPayHelper's sendAuthRequest and then closes
 * the screen with finishActivity.
 */
package app.login.listener;

import android.view.View;

import com.example.beicaiyuan.view.WoDe.DengLuZhuCe.DengLuActivity;

import app.wxpay.WXPayHelper;

public final class ConfirmLoginClickListener implements View.OnClickListener {

    public ConfirmLoginClickListener(DengLuActivity activity) {
        this.activity = activity;
    }

    public final DengLuActivity activity;

    /**
     * The clicked view itself is not used.
     */
    @Override
    public final void onClick(View view) {
        WXPayHelper.instance.sendAuthRequest(activity);
        activity.finishActivity();
    }
}
