/*
 * List adapter that shows each item, a plain String, as the text of the
 * gridviewZhaiPeiKaItemTvBiaoTi view in the item layout passed to the constructor.
 */
package app.card.detail;

import android.content.Context;
import android.widget.TextView;

import com.example.beicaiyuan.R;

import app.adapter.ItemListAdapter;
import app.adapter.ViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class CardTitleAdapter extends ItemListAdapter {
  @Override
  public void bindItem(ViewHolder viewHolder, Object data, Object obj, int i) {
    String str = (String) data;
    if (viewHolder == null) {
      Intrinsics.checkNotNullParameter(viewHolder, "commonViewHolder");
      throw  null;
    }
    if (str == null) {
      Intrinsics.checkNotNullParameter(str, "data");
      throw  null;
    }
    ((TextView) viewHolder.findView(R.id.gridviewZhaiPeiKaItemTvBiaoTi)).setText(str);
  }

  public CardTitleAdapter(Context context, int layoutId) {
    super(context, layoutId);
    // The null check runs only after super(context, layoutId), so the superclass receives the
    // context before it is checked.
    if (context == null) {
      Intrinsics.checkNotNullParameter(context, "context");
      throw  null;
    }
  }
}
