/*
 * Stores the value the top list reports through setCallBackChecked in the holder
 * ShengScrollListener reads as its offset; a non-Number argument throws ClassCastException.
 */
package app.area.picker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Lambda;

public final class ShengIndexSetter extends Lambda implements Function1 {
   public final IntRef selectedIndex;

   public ShengIndexSetter(IntRef selectedIndex) {
      super(1);
      this.selectedIndex = selectedIndex;
   }

   @Override
   public Object invoke(Object value) {
      this.selectedIndex.element = ((Number)value).intValue();
      return Unit.INSTANCE;
   }
}
