/*
 * On click, opens an input dialog titled for nickname editing, prefilled with the application
 * user's current nickname, with a NicknameCallback that receives the entered text.
 */
package app.settings;

import android.view.View;

import app.dialog.InputDialog;
import app.model.UserProfile;

import com.example.beicaiyuan.Base.MyApplication;
import com.example.beicaiyuan.view.WoDe.SheZhi.SheZhiActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NicknameClickListener implements View.OnClickListener {

   public final SheZhiActivity activity;

   public NicknameClickListener(SheZhiActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      SheZhiActivity host = this.activity;
      UserProfile user = MyApplication.getInstance().user;
      // With no user in the application, NullPointerException is thrown and no dialog opens.
      if(user == null) {
         Intrinsics.throwNpe();
      }

      InputDialog.showInputDialog(host, user.nickname, new NicknameCallback(this), "修改昵称");
   }
}
