/*
 * Receives the text entered in the nickname dialog and hands it with the owner's activity to
 * SheZhiActivity.nicknameAction. A null string is rejected by the parameter check before the
 * action runs.
 */
package app.settings;

import com.example.beicaiyuan.view.WoDe.SheZhi.SheZhiActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NicknameCallback extends Lambda implements Function1 {

   public final NicknameClickListener owner;

   @Override
   public final Object invoke(Object result) {
      String resultStr = (String)result;
      Intrinsics.checkParameterIsNotNull(resultStr, "resultStr");
      SheZhiActivity.nicknameAction(this.owner.activity, resultStr);
      return Unit.INSTANCE;
   }

   public NicknameCallback(NicknameClickListener owner) {
      super(1);
      this.owner = owner;
   }
}
