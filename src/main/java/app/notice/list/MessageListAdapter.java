/*
 * Binds one Notice to a message row by showing its title, description and date in three text
 * views. Every row sets all three, so no field is left from earlier data.
 */
package app.notice.list;

import android.content.Context;
import android.widget.TextView;

import app.adapter.ItemListAdapter;
import app.adapter.ViewHolder;
import app.model.Notice;

import com.example.beicaiyuan.R;

public final class MessageListAdapter extends ItemListAdapter {
    @Override
    public void bindItem(ViewHolder holder, Object data, Object payload, int position) {
        ((TextView) holder.findView(R.id.listXiaoXiItemTvBiaoTi)).setText(((Notice) data).title);
        ((TextView) holder.findView(R.id.listXiaoXiItemTvShuoMing)).setText(((Notice) data).description);
        ((TextView) holder.findView(R.id.listXiaoXiItemTvRiQi)).setText(((Notice) data).date);
    }

    /**
     * layoutId must name a row layout that holds the three view ids that bindItem looks up.
     */
    public MessageListAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }
}
