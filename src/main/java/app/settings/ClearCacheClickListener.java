/*
 * On click, asks ApiClient.getVersion for version data for the settings activity, with flag true
 * and a VersionCheck callback bound to the same activity and true. The final callback slot is
 * null, and nothing in this class touches a cache.
 */
package app.settings;

import android.view.View;

import app.area.VersionCheck;
import app.net.api.ApiClient;

import com.example.beicaiyuan.view.WoDe.SheZhi.SheZhiActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ClearCacheClickListener implements View.OnClickListener {

   public final SheZhiActivity activity;

   public ClearCacheClickListener(SheZhiActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      SheZhiActivity host = this.activity;
      Intrinsics.checkParameterIsNotNull(host, "activity");
      ApiClient.INSTANCE.getVersion(host, true, new VersionCheck(host, true), null);
   }
}
