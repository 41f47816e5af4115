/*
 * Forwards a login-button click to DengLuActivity.submitLoginFrom with the owning activity; the
 * clicked view is not used.
 */
package app.login.listener;

import android.view.View;

import com.example.beicaiyuan.view.WoDe.DengLuZhuCe.DengLuActivity;

public final class LoginClickListener implements View.OnClickListener {

    public LoginClickListener(DengLuActivity activity) {
        this.activity = activity;
    }

    public final DengLuActivity activity;

    @Override
    public final void onClick(View view) {
        DengLuActivity.submitLoginFrom(activity);
    }
}
