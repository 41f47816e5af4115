/*
 * Starts a verification-code request from the forgot-password screen. When the phone field is not
 * blank, it creates a CountdownTask on the code field's text view, stores it on the activity
 * through setTipHolder and starts it. It then asks ApiClient.getVerificationCode for a code for
 * the phone, passing ShowResultDelayed bound to the activity and RetryIfPending bound to that same
 * task. The task is read back with getTipHolder, so the countdown that was started and the one
 * given to the request are the object stored on the activity.
 */
package app.password;

import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import app.area.RetryIfPending;
import app.area.ShowResultDelayed;
import app.ids.ViewIds;
import app.net.api.ApiClient;
import app.ui.widget.CountdownTask;
import app.util.ViewUtils;

import com.example.beicaiyuan.R;
import com.example.beicaiyuan.Tools.MyLayoutEditText;
import com.example.beicaiyuan.view.WoDe.MiMa.WangJiMiMaActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SendCodeClickListener implements View.OnClickListener {

   public final WangJiMiMaActivity activity;

   public SendCodeClickListener(WangJiMiMaActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      Editable phoneText = ((MyLayoutEditText)this.activity.findCachedView(ViewIds.actWangJiMiMaMyLayoutEditTextZhangHu)).getEdtNeiRong().getText();
      Intrinsics.checkExpressionValueIsNotNull(phoneText, "actWangJiMiMaMyLayoutEdi…xtZhangHu.edtNeiRong.text");
      // When StringsKt.isBlank returns true for the phone text, only a toast shows. No countdown starts and no
      // request is sent.
      if(StringsKt.isBlank(phoneText)) {
         Intrinsics.checkParameterIsNotNull(this.activity, "context");
         Toast.makeText(this.activity, R.string.qingShuRuShouJiHaoMa, 0).show();
      } else {
         // Each click replaces the activity's holder with a fresh task; no earlier task is stopped
         // here.
         this.activity.setTipHolder(new CountdownTask(((MyLayoutEditText)this.activity.findCachedView(ViewIds.actWangJiMiMaMyLayoutEditTextYanZhengMa)).getTvNeiRong(), 0L, 2));
         CountdownTask task = this.activity.getTipHolder();
         if(task != null) {
            task.start();
         }

         WangJiMiMaActivity host = this.activity;
         // The phone number sent is read through ViewUtils.readEditText, while the blank check
         // above used the raw Editable.
         String phone = ViewUtils.readEditText((MyLayoutEditText)host.findCachedView(ViewIds.actWangJiMiMaMyLayoutEditTextZhangHu));
         task = this.activity.getTipHolder();
         // The task is read from the activity again; a null here throws NullPointerException
         // before any request goes out.
         if(task == null) {
            Intrinsics.throwNpe();
         }

         Intrinsics.checkParameterIsNotNull(host, "activity");
         Intrinsics.checkParameterIsNotNull(phone, "shouJi");
         Intrinsics.checkParameterIsNotNull(task, "myAsyncTaskGetCheck");
         // ShowResultDelayed receives the host activity and RetryIfPending receives the running
         // countdown task.
         ApiClient.INSTANCE.getVerificationCode(host, phone, 1, new ShowResultDelayed(host), new RetryIfPending(task));
      }

   }
}
