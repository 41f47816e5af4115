/*
 * Runs the splash screen: it shows its layout, runs app setup, restores a stored user JSON string
 * into the application object, then hands control to a SplashCallback bound to this activity after
 * a delay.
 */
package com.example.beicaiyuan.view.Start;

import android.os.Bundle;

import com.example.beicaiyuan.Base.MyApplication;
import com.example.beicaiyuan.R;

import core.modules.app.setup.AppSetup;
import app.start.SplashCallback;
import app.base.BaseActivity;
import core.modules.library.common.toast.ToastHelper;
import app.ui.widget.ActionRunnable;
import app.ui.widget.PrefsHelper;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.x;

import kotlin.text.StringsKt;

public final class QiDongActivity extends BaseActivity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_qi_dong);
      PrefsHelper prefsHelper = PrefsHelper.INSTANCE;
      AppSetup.run();
      String userJson = PrefsHelper.getString(prefsHelper, "shared_user_json", null, 2);
      // Only a non-blank stored string is parsed and saved; otherwise nothing reaches the
      // application object and startup goes straight to scheduling the callback.
      if (!StringsKt.isBlank(userJson)) {
         JSONObject userObject;
         try {
            userObject = new JSONObject(StringsKt.trim(userJson).toString());
         } catch (JSONException e) {
            e.printStackTrace();
            ToastHelper.show$default(ToastHelper.INSTANCE, this, null, "返回Json异常", null, null, 0.0F, 0.0F, 0, null, 0, null, 0, false, 0.0F, 0, false, 65530);
            // A parse failure still yields an empty object, so saveUserJson is called whether
            // parsing succeeded or not.
            userObject = new JSONObject();
         }

         MyApplication.getInstance().saveUserJson(userObject);
      }

      SplashCallback splashCallback = new SplashCallback(this);
      // Leaves the splash screen after two seconds.
      x.Ext.taskController.postDelayed(new ActionRunnable(splashCallback), 2000L);
   }
}
