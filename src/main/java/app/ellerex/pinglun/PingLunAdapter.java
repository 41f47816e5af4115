/*
 * List adapter for comment rows, built on ItemListAdapter. bindItem fills one row from a Comment:
 * a rounded avatar (head_normal as fallback), the nickname, a year-month-day date, the like count
 * and the text. It also attaches a PraiseClickListener carrying the row position to the like icon,
 * so taps reach the Function1 given to the constructor with that position.
 */
package app.ellerex.pinglun;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.Comment;
import app.ui.widget.ImageLoader;

import com.example.beicaiyuan.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.adapter.ItemListAdapter;
import app.adapter.ViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PingLunAdapter extends ItemListAdapter {
    public final Function1<Integer, Unit> clickListener;
    /**
     * One formatter is created per adapter and reused for every row. SimpleDateFormat is not
     * thread-safe, so it must only be used on the thread that binds rows.
     */
    public final SimpleDateFormat dateFormat;

    @Override
    public void bindItem(ViewHolder commonViewHolder, Object item, Object extra, int position) {
        Comment data = (Comment)item;
        if(commonViewHolder == null) {
            Intrinsics.checkNotNullParameter(commonViewHolder, "commonViewHolder");
            throw null;
        } else if(data == null) {
            Intrinsics.checkNotNullParameter(data, "data");
            throw null;
        } else {
            ImageLoader.loadRoundedImage(ImageLoader.instance, (ImageView)commonViewHolder.findView(R.id.listPingJiaItemImgTouXiang), data.avatar, 0.0F, R.mipmap.head_normal, R.mipmap.head_normal, 4);
            ((TextView)commonViewHolder.findView(R.id.listPingJiaItemTvXingMing)).setText((CharSequence)data.nickname);
            ((TextView)commonViewHolder.findView(R.id.listPingJiaItemTvRiQi)).setText((CharSequence)this.dateFormat.format(new Date(data.date)));
            ((TextView)commonViewHolder.findView(R.id.listPingJiaItemTvDianZanShu)).setText((CharSequence)String.valueOf(data.getLikeCount()));
            ((TextView)commonViewHolder.findView(R.id.listPingJiaItemTvNeiRong)).setText((CharSequence)data.content);
            ((ImageView)commonViewHolder.findView(R.id.listPingJiaItemImgDianZan)).setOnClickListener(new PraiseClickListener(this, position));
        }
    }

    @SuppressWarnings("unchecked")
    public PingLunAdapter(Context context, int layoutId, Function1<? super Integer, Unit> click) {
        super(context, layoutId);
        if(context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        } else if(click == null) {
            Intrinsics.checkNotNullParameter(click, "click");
            throw null;
        } else {
            this.clickListener = (Function1<Integer, Unit>) click;
            this.dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        }
    }
}
