/*
 * Handles the response of the forgot-password reset by parsing it with ResponseHelper. Only when
 * the shared helper reports success does it call finishActivity on WangJiMiMaActivity. Otherwise
 * the screen stays open.
 */
package app.password;

import app.net.api.ResponseHelper;

import com.example.beicaiyuan.view.WoDe.MiMa.WangJiMiMaActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PasswordChangedCallback extends Lambda implements Function1 {

   public final WangJiMiMaActivity activity;

   @Override
   public final Object invoke(Object result) {
      String resultStr = (String)result;
      Intrinsics.checkParameterIsNotNull(resultStr, "resultStr");
      // The parsed object is dropped; the outcome depends only on the helper's success flag.
      ResponseHelper.parseResult$default(ResponseHelper.instance, this.activity, resultStr, false, false, 12);
      if(ResponseHelper.instance.isSuccess()) {
         this.activity.finishActivity();
      }

      return Unit.INSTANCE;
   }

   public PasswordChangedCallback(WangJiMiMaActivity activity) {
      super(1);
      this.activity = activity;
   }
}
