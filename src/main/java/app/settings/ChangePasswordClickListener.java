/*
 * On click, launches XiuGaiMiMaActivity from the settings screen through its LAUNCHER's start,
 * passing null and 0.
 */
package app.settings;

import android.view.View;

import com.example.beicaiyuan.view.WoDe.MiMa.XiuGaiMiMaActivity;
import com.example.beicaiyuan.view.WoDe.SheZhi.SheZhiActivity;

public final class ChangePasswordClickListener implements View.OnClickListener {

   public final SheZhiActivity activity;

   public ChangePasswordClickListener(SheZhiActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      XiuGaiMiMaActivity.LAUNCHER.start(this.activity, null, 0);
   }
}
