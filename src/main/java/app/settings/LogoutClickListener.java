/*
 * On click, shows a MessageDialog with the logout confirmation text and a LogoutConfirmCallback.
 * Logout itself runs only through that callback; the other dialog settings come from the method's
 * defaults.
 */
package app.settings;

import android.view.View;

import app.dialog.MessageDialog;

import com.example.beicaiyuan.view.WoDe.SheZhi.SheZhiActivity;

public final class LogoutClickListener implements View.OnClickListener {

   public final SheZhiActivity activity;

   public LogoutClickListener(SheZhiActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      MessageDialog.show$default(MessageDialog.INSTANCE, this.activity, (String)null, "确定退出登录", null, new LogoutConfirmCallback(this), 0.0F, 0.0F, 0, (String)null, 0, (String)null, 0, false, 0.0F, 0, false, 65514);
   }
}
