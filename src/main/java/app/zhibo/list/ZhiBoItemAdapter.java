/*
 * Binds each NewsItem row of the live list. It loads the row image through ImageLoader, fills the
 * title and date text, then styles the status text and icon by position. The row at index 0 gets
 * the play label in app_color with lvse_normal; every other row gets the played label in gray with
 * lvse_xuanzhong.
 */
package app.zhibo.list;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.ItemListAdapter;
import app.adapter.ViewHolder;
import app.model.NewsItem;
import app.ui.widget.ImageLoader;

import com.example.beicaiyuan.R;

import kotlin.jvm.internal.Intrinsics;

public final class ZhiBoItemAdapter extends ItemListAdapter {
    public ZhiBoItemAdapter(Context context, int layoutId) {
        super(context, layoutId);
        // super has already run with the context before this check, so a null context fails only
        // after the base constructor.
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
    }

    @Override
    public void bindItem(ViewHolder viewHolder, Object obj, Object obj2, int i) {
        ViewHolder viewHolder2 = viewHolder;
        // The cast ties this adapter to NewsItem data; any other item type throws
        // ClassCastException here.
        NewsItem newsItem = (NewsItem) obj;
        if (viewHolder2 == null) {
            Intrinsics.checkNotNullParameter(viewHolder2, "commonViewHolder");
            throw null;
        } else if (newsItem == null) {
            Intrinsics.checkNotNullParameter(newsItem, "data");
            throw null;
        } else {
            ImageLoader.loadImage(ImageLoader.instance, (ImageView) viewHolder2.findView(R.id.listZhiBoItemImgTuPian), newsItem.getImageUrl(), 0, 0, 12);
            ((TextView) viewHolder2.findView(R.id.listZhiBoItemTvBiaoTi)).setText(newsItem.title);
            ((TextView) viewHolder2.findView(R.id.listZhiBoItemTvRiQi)).setText(newsItem.date);
            // Only the first entry is shown as playable, the rest as already played
            if (i == 0) {
                ((TextView) viewHolder2.findView(R.id.listZhiBoItemTvZhuangTai)).setText("播放");
                ((TextView) viewHolder2.findView(R.id.listZhiBoItemTvZhuangTai)).setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.app_color));
                ((ImageView) viewHolder2.findView(R.id.listZhiBoItemImgTuBiao)).setImageResource(R.mipmap.lvse_normal);
                // Returning here keeps the played styling below from overwriting row 0. Each
                // branch sets text, colour and icon, so a recycled view keeps none of its earlier
                // styling.
                return;
            }
            ((TextView) viewHolder2.findView(R.id.listZhiBoItemTvZhuangTai)).setText("已播");
            ((TextView) viewHolder2.findView(R.id.listZhiBoItemTvZhuangTai)).setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.gray));
            ((ImageView) viewHolder2.findView(R.id.listZhiBoItemImgTuBiao)).setImageResource(R.mipmap.lvse_xuanzhong);
        }
    }
}
