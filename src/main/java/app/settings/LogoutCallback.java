/*
 * Handles the logout response by parsing it with ResponseHelper. On success it stores the returned
 * "newtoken" under "shared_token" through PrefsHelper, clears the application user and closes the
 * settings activity with finishWithResult(null). On failure the token, user and screen are left
 * unchanged.
 */
package app.settings;

import android.content.Intent;

import app.base.BaseActivity;
import app.model.SpKeys;
import app.net.JsonHelper;
import app.net.api.ResponseHelper;
import app.ui.widget.PrefsHelper;

import com.example.beicaiyuan.Base.MyApplication;
import com.example.beicaiyuan.view.WoDe.SheZhi.SheZhiActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class LogoutCallback extends Lambda implements Function1 {

   public final SheZhiActivity activity;

   @Override
   public final Object invoke(Object result) {
      String resultStr = (String)result;
      Intrinsics.checkParameterIsNotNull(resultStr, "resultStr");
      JSONObject data = ResponseHelper.parseResult$default(ResponseHelper.instance, this.activity, resultStr, false, false, 12);
      if(ResponseHelper.instance.isSuccess()) {
         PrefsHelper prefs = PrefsHelper.instance;
         // The return value of SpKeys.keyToken() is not used; the key written below is the literal
         // "shared_token".
         SpKeys.keyToken();
         // The stored token is replaced with the server's newtoken before the user is cleared.
         prefs.putString("shared_token", JsonHelper.instance.getString(data, "newtoken"));
         MyApplication.getInstance().clearUser();
         this.activity.finishWithResult(null);
      }

      return Unit.INSTANCE;
   }

   public LogoutCallback(SheZhiActivity activity) {
      super(1);
      this.activity = activity;
   }
}
