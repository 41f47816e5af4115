/*
 * Binds each row of the three area lists: bindItem casts the item to CategoryNode, so any other
 * type throws ClassCastException, and puts its title in the row's TextView.
 */
package app.area.picker;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.adapter.ItemListAdapter;
import app.adapter.ViewHolder;
import app.model.CategoryNode;

import com.example.beicaiyuan.R;

public final class AreaAdapter extends ItemListAdapter {

   public AreaAdapter(Context context, int layoutId) {
      super(context, layoutId);
   }

   @Override
   public void bindItem(ViewHolder commonViewHolder, Object item, Object tag, int position) {
      CategoryNode data = (CategoryNode) item;
      View tv = commonViewHolder.findView(R.id.listDialogShengShiXianTvBiaoTi);
      ((TextView)tv).setText(data.title);
   }
}
