/*
 * Starts the system settings screen showing this app's own details.
 */
package app.core.main.view.mine.settings;

import android.content.Intent;
import android.net.Uri;

import com.example.beicaiyuan.view.WoDe.SheZhi.SheZhiActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Confirm action of the camera-permission dialog: opens this app's page in the system settings.
 */
public final class OpenSettingsClickListener extends Lambda implements Function0 {

   public final SheZhiActivity activity;

   public OpenSettingsClickListener(SheZhiActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
      // The settings screen needs a package: URI naming the app; Uri.fromParts builds
      // package:<name> with no fragment.
      intent.setData(Uri.fromParts("package", this.activity.getPackageName(), null));
      // Started from the activity itself, so no new-task flag is needed.
      this.activity.startActivity(intent);
      return Unit.INSTANCE;
   }
}
