/*
 * Scroll callback for the bottom list that records only the first visible row into the holder
 * XianScrollListener reads as indexHolder; the visible and total counts are ignored.
 */
package app.area.picker;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Lambda;

public final class XianScrollStateListener extends Lambda implements Function4 {
   public final IntRef indexHolder;

   public XianScrollStateListener(IntRef indexHolder) {
      super(4);
      this.indexHolder = indexHolder;
   }

   @Override
   public Object invoke(Object view, Object firstVisibleItem, Object visibleItemCount, Object totalItemCount) {
      this.indexHolder.element = ((Number)firstVisibleItem).intValue();
      return Unit.INSTANCE;
   }
}
