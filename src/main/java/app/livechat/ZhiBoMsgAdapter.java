/*
 * Binds each String item into the row's listZhiBoMsgItemTvNeiRong text view, rendered as HTML. A
 * null context throws after the superclass constructor runs.
 */
package app.livechat;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import com.example.beicaiyuan.R;

import app.adapter.ItemListAdapter;
import app.adapter.ViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class ZhiBoMsgAdapter extends ItemListAdapter {
    public ZhiBoMsgAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
    }

    @Override
    public void bindItem(ViewHolder commonViewHolder, Object data, Object parent, int position) {
        String data2 = (String) data;
        if (commonViewHolder == null) {
            Intrinsics.checkNotNullParameter(commonViewHolder, "commonViewHolder");
            throw null;
        } else if (data2 == null) {
            Intrinsics.checkNotNullParameter(data2, "data");
            throw null;
        } else {
            ((TextView) commonViewHolder.findView(R.id.listZhiBoMsgItemTvNeiRong)).setText(Html.fromHtml(data2));
        }
    }
}
