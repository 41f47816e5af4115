/*
 * Opens the registration screen from the login screen on click, launching ZhuCeActivity through
 * its Launcher with the login activity as the only supplied argument.
 */
package app.login.listener;

import android.view.View;

import com.example.beicaiyuan.view.WoDe.DengLuZhuCe.DengLuActivity;
import com.example.beicaiyuan.view.WoDe.DengLuZhuCe.ZhuCeActivity;

public final class OpenRegisterClickListener implements View.OnClickListener {

    public OpenRegisterClickListener(DengLuActivity activity) {
        this.activity = activity;
    }

    public final DengLuActivity activity;

    /**
     * The login activity is not finished, so it remains below the registration screen.
     */
    @Override
    public final void onClick(View view) {
        // mask 126 marks every argument after the activity as defaulted
        ZhuCeActivity.Launcher.launch(ZhuCeActivity.Companion, activity,
                null, null, null, null, null, 0, 126);
    }
}
