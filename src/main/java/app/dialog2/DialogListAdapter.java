/*
 * Adapter that shows each list dialog entry as a title row followed by a divider view, with the
 * divider hidden under the last row.
 */
package app.dialog2;

import android.content.Context;
import android.widget.TextView;

import app.res.ViewIds;
import app.adapter.ItemListAdapter;
import app.adapter.ViewHolder;

import java.util.ArrayList;

public final class DialogListAdapter extends ItemListAdapter {
    /**
     * Replaces the inherited items with the given entries; bindItem casts each entry to String, so
     * the list must hold only strings.
     */
    public DialogListAdapter(Context context, int resLayoutId, ArrayList<String> list) {
        super(context, resLayoutId);
        items.clear();
        items.addAll(list);
    }

    @Override //数据加载完之后回调
    public void bindItem(ViewHolder viewHolder, Object data, Object contrast, int position) {
        ((TextView) viewHolder.findView(ViewIds.dialogListDialogItemTvBiaoTi)).setText((String) data);
        ((TextView) viewHolder.findView(ViewIds.dialogListDialogItemTvXian)).setVisibility(position == items.size() - 1 ? TextView.GONE : TextView.VISIBLE);
    }

}
