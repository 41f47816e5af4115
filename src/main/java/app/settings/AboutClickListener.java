/*
 * On click, opens GuanYuActivity from the settings screen through its companion start method,
 * passing null and 0.
 */
package app.settings;

import android.view.View;

import com.example.beicaiyuan.view.WoDe.SheZhi.GuanYuActivity;
import com.example.beicaiyuan.view.WoDe.SheZhi.SheZhiActivity;

public final class AboutClickListener implements View.OnClickListener {

   public final SheZhiActivity activity;

   public AboutClickListener(SheZhiActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      GuanYuActivity.Companion.start(this.activity, null, 0);
   }
}
