/*
 * Takes the local image path it is called with and starts ApiClient.uploadHeadportrait for the
 * settings activity. AvatarCallback, built with this object, handles the response and reaches the
 * activity through the activity field. NoopCallback fills the remaining callback slot, and Unit is
 * returned at once.
 */
package app.settings;

import app.net.api.ApiClient;

import com.example.beicaiyuan.view.WoDe.SheZhi.SheZhiActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UploadPathCallback extends Lambda implements Function1 {

   public final SheZhiActivity activity;

   @Override
   public final Object invoke(Object result) {
      String path = (String)result;
      Intrinsics.checkParameterIsNotNull(path, "path");
      ApiClient.INSTANCE.uploadHeadportrait(this.activity, path, new AvatarCallback(this), NoopCallback.INSTANCE);
      return Unit.INSTANCE;
   }

   public UploadPathCallback(SheZhiActivity activity) {
      super(1);
      this.activity = activity;
   }
}
