/*
 * Shared stateless handler for the cancel button; it closes the area dialog without calling the
 * confirm callback.
 */
package app.area.picker;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
   public static final CancelClickListener INSTANCE;

   static {
      CancelClickListener instance = new CancelClickListener();
      INSTANCE = instance;
   }

   @Override
   public final void onClick(View view) {
      AreaDialog.INSTANCE.dismiss();
   }
}
