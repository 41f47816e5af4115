/*
 * On click, compares the second and third password fields of XiuGaiMiMaActivity. It calls submit
 * only when both texts are equal; otherwise it shows a short toast and sends nothing.
 */
package app.password;

import android.view.View;
import android.widget.Toast;

import app.ids.ViewIds;
import app.util.ViewUtils;

import com.example.beicaiyuan.R;
import com.example.beicaiyuan.Tools.MyLayoutEditText;
import com.example.beicaiyuan.view.WoDe.MiMa.XiuGaiMiMaActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ModifyPasswordClickListener implements View.OnClickListener {

   public final XiuGaiMiMaActivity activity;

   public ModifyPasswordClickListener(XiuGaiMiMaActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // One field is read through ViewUtils.readEditText, the other straight from its inner edit
      // text. areEqual needs an exact match, so two empty fields also pass to submit.
      String password = ViewUtils.readEditText((MyLayoutEditText)this.activity.findCachedView(ViewIds.actXiuGaiMiMaMyLayoutEditTextMiMa2));
      String confirmation = ((MyLayoutEditText)this.activity.findCachedView(ViewIds.actXiuGaiMiMaMyLayoutEditTextMiMa3)).getEdtNeiRong().getText().toString();
      if(Intrinsics.areEqual(password, confirmation)) {
         this.activity.submit();
      } else {
         Intrinsics.checkParameterIsNotNull(this.activity, "context");
         // Duration 0 is Toast.LENGTH_SHORT.
         Toast.makeText(this.activity, R.string.liangCiShuRuXinMiMaBuYiZhi, 0).show();
      }

   }
}
