/*
 * Zero-argument callback that does nothing and returns Unit. The single shared INSTANCE fills a
 * callback slot of ApiClient.uploadHeadportrait.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoopCallback extends Lambda implements Function0 {

   public static final NoopCallback INSTANCE = new NoopCallback();


   public NoopCallback() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
