package app.settings;

import d.Unit;
import d.b.a.Function0;
import d.b.b.Lambda;

import com.example.beicaiyuan.view.WoDe.SheZhi.SheZhiActivity;

/**
 * Runs when the logout dialog is confirmed. It calls logoutAction on the activity held by the
 * listener.
 */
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
