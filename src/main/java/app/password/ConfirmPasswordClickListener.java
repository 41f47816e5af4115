/*
 * On click, compares the two new-password fields of WangJiMiMaActivity. It calls the activity's
 * submit only when both texts are equal; otherwise it shows a short toast and nothing is
 * submitted.
 */
package app.password;

import android.view.View;
import android.widget.Toast;

import app.ids.ViewIds;
import app.util.ViewUtils;

import com.example.beicaiyuan.R;
import com.example.beicaiyuan.Tools.MyLayoutEditText;
import com.example.beicaiyuan.view.WoDe.MiMa.WangJiMiMaActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmPasswordClickListener implements View.OnClickListener {

   public final WangJiMiMaActivity activity;

   public ConfirmPasswordClickListener(WangJiMiMaActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // The first field is read through ViewUtils.readEditText and the second straight from its
      // inner edit text. areEqual is an exact string match, so case and spaces count, and two
      // empty fields count as equal and go on to submit.
      String password = ViewUtils.readEditText((MyLayoutEditText)this.activity.findCachedView(ViewIds.actWangJiMiMaMyLayoutEditTextMiMa1));
      String confirmation = ((MyLayoutEditText)this.activity.findCachedView(ViewIds.actWangJiMiMaMyLayoutEditTextMiMa2)).getEdtNeiRong().getText().toString();
      if(Intrinsics.areEqual(password, confirmation)) {
         this.activity.submit();
      } else {
         Intrinsics.checkParameterIsNotNull(this.activity, "context");
         // Duration 0 is Toast.LENGTH_SHORT.
         Toast.makeText(this.activity, R.string.liangCiShuRuXinMiMaBuYiZhi, 0).show();
      }

   }
}
