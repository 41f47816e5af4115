/*
 * Singleton zero-argument callback whose invoke only returns Unit, so INSTANCE can fill any
 * Function0 slot with no side effect.
 */
package app.wechat.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpResultCallback extends Lambda implements Function0 {
   public static final NoOpResultCallback INSTANCE = new NoOpResultCallback();

   public NoOpResultCallback() {
      super(0);
   }

   @Override
   public Object invoke() {
      return Unit.INSTANCE;
   }
}
