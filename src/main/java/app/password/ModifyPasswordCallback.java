/*
 * Handles the response of a password-change request by parsing it with ResponseHelper. Only when
 * the shared helper reports success does it close XiuGaiMiMaActivity through finishWithResult with
 * a null intent. On failure the screen stays open.
 */
package app.password;

import android.content.Intent;

import app.base.BaseActivity;
import app.net.api.ResponseHelper;

import com.example.beicaiyuan.view.WoDe.MiMa.XiuGaiMiMaActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ModifyPasswordCallback extends Lambda implements Function1 {

   public final XiuGaiMiMaActivity activity;

   @Override
   public final Object invoke(Object result) {
      String resultStr = (String)result;
      Intrinsics.checkParameterIsNotNull(resultStr, "resultStr");
      // The parsed object is discarded; only the success flag read next decides what happens.
      ResponseHelper.parseResult$default(ResponseHelper.instance, this.activity, resultStr, false, false, 12);
      if(ResponseHelper.instance.isSuccess()) {
         this.activity.finishWithResult(null);
      }

      return Unit.INSTANCE;
   }

   public ModifyPasswordCallback(XiuGaiMiMaActivity activity) {
      super(1);
      this.activity = activity;
   }
}
