/*
 * Reacts to the top list's scroll state and, on idle (state 0), snaps it and picks a new top-level
 * index before rebuilding the lower lists. indexHolder is the first visible row and heightHolder
 * the reported offset.
 */
package app.area.picker;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Lambda;

import org.xutils.common.util.DensityUtil;

public final class ShengScrollListener extends Lambda implements Function2 {
   public final IntRef indexHolder;
   public final IntRef heightHolder;

   public ShengScrollListener(IntRef indexHolder, IntRef heightHolder) {
      super(2);
      this.indexHolder = indexHolder;
      this.heightHolder = heightHolder;
   }

   @Override
   public Object invoke(Object view, Object scrollState) {
      int state = ((Number)scrollState).intValue();
      // When scrolling stops, snap to the closer row; the chosen item sits two rows below the first visible one.
      if(state == 0) {
         int index;
         // Rows are 40dp tall, so this asks whether the offset is still within the first visible
         // row's upper half. With 40dp = 120px and 20dp = 60px, row 4 and offset 500 give 540 >=
         // 500, keeping row 4 on top and selecting 6.
         if(DensityUtil.dip2px((float)40) * (this.indexHolder.element + 1) - DensityUtil.dip2px((float)20) >= this.heightHolder.element) {
            AreaDialog.getShengListView(AreaDialog.INSTANCE).setSelection(this.indexHolder.element);
            AreaDialog owner = AreaDialog.INSTANCE;
            index = this.indexHolder.element;
            AreaDialog.setShengIndex(owner, index + 2);
         } else {
            AreaDialog.getShengListView(AreaDialog.INSTANCE).setSelection(this.indexHolder.element + 1);
            AreaDialog owner = AreaDialog.INSTANCE;
            index = this.indexHolder.element;
            AreaDialog.setShengIndex(owner, index + 3);
         }

         // Any new top-level choice resets the second and third lists.
         AreaDialog.refreshShi(AreaDialog.INSTANCE);
      }

      return Unit.INSTANCE;
   }
}
