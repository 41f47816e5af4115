/*
 * Binds Article items into rows that show the title, kind, author, a formatted publish date, a
 * picture resized after loading, and the view and comment counts. A click on the comment-count
 * text is reported to the constructor's callback as (0, position).
 */
package app.ellerex.detail;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.beicaiyuan.R;

import app.adapter.ItemListAdapter;
import app.adapter.ViewHolder;
import app.model.Article;
import app.util.ViewUtils;
import app.ui.widget.ImageLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.xutils.common.util.DensityUtil;

public final class TopicListAdapter extends ItemListAdapter {
  public final Function2<Integer, Integer, Unit> clickCallback;
  /**
   * One formatter serves the whole adapter and is reused on every bind with a yyyy-MM-dd pattern;
   * the date follows the device's default time zone.
   */
  public final SimpleDateFormat dateFormat;

  public TopicListAdapter(Context context, int layoutId, Function2<? super Integer, ? super Integer, Unit> clickBack) {
    super(context, layoutId);
    if (context == null) {
      Intrinsics.checkNotNullParameter(context, "context");
      throw null;
    }
    if (clickBack == null) {
      Intrinsics.checkNotNullParameter(clickBack, "clickBack");
      throw null;
    }
    this.clickCallback = (Function2<Integer, Integer, Unit>)clickBack;
    // With a UTC default zone, a time of 86400000 ms formats as 1970-01-02; other zones may shift
    // the day.
    this.dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
  }

  @Override
  public void bindItem(ViewHolder commonViewHolder, Object obj, Object obj2, int position) {
    Article data = (Article)obj;
    if (commonViewHolder == null) {
      Intrinsics.checkNotNullParameter(commonViewHolder, "commonViewHolder");
      throw null;
    }
    if (data == null) {
      Intrinsics.checkNotNullParameter(data, "data");
      throw null;
    }
    ((TextView)commonViewHolder.findView(R.id.listElleRexItemTvBiaoTi)).setText(data.title);
    ((TextView)commonViewHolder.findView(R.id.listElleRexItemTvTieShu)).setText(String.valueOf(data.kind));
    ((TextView)commonViewHolder.findView(R.id.listSheQunitemTvZuoZhe)).setText(data.author);
    ((TextView)commonViewHolder.findView(R.id.listElleRexItemTvRiQI)).setText(ViewUtils.newBuilderOf("发布时间：").append(dateFormat.format(new Date(data.time))).toString());
    // The picture is loaded without a blank check. The target width is the screen width minus
    // 20dp, and ImageLayoutParamsAction sizes the view from the loader's result.
    ImageLoader.loadImageWithCallback(ImageLoader.instance, (ImageView)commonViewHolder.findView(R.id.listElleRexItemImgTuPian), data.picture, new ImageLayoutParamsAction(commonViewHolder), DensityUtil.getScreenWidth() - DensityUtil.dip2px(20.0f), 0, 0, 48);
    ((TextView)commonViewHolder.findView(R.id.listElleRexItemTvChaKan)).setText(String.valueOf(data.viewCount));
    ((TextView)commonViewHolder.findView(R.id.listElleRexItemTvPingLun)).setText(String.valueOf(data.commentCount));
    ((TextView)commonViewHolder.findView(R.id.listElleRexItemTvPingLun)).setOnClickListener(new AdapterClickListener(this, position));
  }
}
