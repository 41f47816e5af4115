/*
 * Confirm button handler: passes the current top, middle and bottom indices to the callback, then
 * closes the dialog. The context argument is not stored.
 */
package app.area.picker;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function3;

public final class ConfirmClickListener implements View.OnClickListener {
   public final Function3 callback;

   public ConfirmClickListener(Context context, Function3 callback) {
      this.callback = callback;
   }

   @Override
   public final void onClick(View view) {
      this.callback.invoke(AreaDialog.shengIndex, AreaDialog.shiIndex, AreaDialog.xianIndex);
      AreaDialog.INSTANCE.dismiss();
   }
}
