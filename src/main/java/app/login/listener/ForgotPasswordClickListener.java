/*
 * Opens WangJiMiMaActivity through its LAUNCHER on click, with the login activity as the starting
 * context.
 */
package app.login.listener;

import android.view.View;

import com.example.beicaiyuan.view.WoDe.DengLuZhuCe.DengLuActivity;
import com.example.beicaiyuan.view.WoDe.MiMa.WangJiMiMaActivity;

public final class ForgotPasswordClickListener implements View.OnClickListener {

    public ForgotPasswordClickListener(DengLuActivity activity) {
        this.activity = activity;
    }

    public final DengLuActivity activity;

    @Override
    public final void onClick(View view) {
        // Nothing here finishes the login activity, so it stays open underneath the started
        // screen.
        WangJiMiMaActivity.LAUNCHER.start(activity, null, 0);
    }
}
