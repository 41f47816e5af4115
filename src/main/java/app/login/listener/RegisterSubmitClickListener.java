/*
 * Hands a confirm-button click on the registration screen to ZhuCeActivity.submitRegisterFrom with
 * the owning activity; the clicked view itself is not used.
 */
package app.login.listener;

import android.view.View;

import com.example.beicaiyuan.view.WoDe.DengLuZhuCe.ZhuCeActivity;

public final class RegisterSubmitClickListener implements View.OnClickListener {

    public RegisterSubmitClickListener(ZhuCeActivity activity) {
        this.activity = activity;
    }

    public final ZhuCeActivity activity;

    @Override
    public final void onClick(View view) {
        ZhuCeActivity.submitRegisterFrom(activity);
    }
}
