/*
 * Zero-argument callback run when the logout dialog is confirmed. It calls
 * SheZhiActivity.logoutAction with the activity held by its owning LogoutClickListener and returns
 * Unit.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.example.beicaiyuan.view.WoDe.SheZhi.SheZhiActivity;

public final class LogoutConfirmCallback extends Lambda implements Function0 {

   public LogoutConfirmCallback(LogoutClickListener owner) {
      super(0);
      this.owner = owner;
   }

   public final LogoutClickListener owner;

   @Override
   public final Object invoke() {
      SheZhiActivity.logoutAction(this.owner.activity);
      return Unit.INSTANCE;
   }
}
