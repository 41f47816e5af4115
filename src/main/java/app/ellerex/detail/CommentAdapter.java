/*
 * Fills one list row from a ChatMessage: a rounded avatar, the nickname, the date, the content and
 * the numeric type field. The base ItemListAdapter supplies the view holder and the item, and
 * calls bindItem for each row it shows.
 */
package app.ellerex.detail;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.beicaiyuan.R;

import app.adapter.ItemListAdapter;
import app.adapter.ViewHolder;
import app.model.ChatMessage;
import app.ui.widget.ImageLoader;
import kotlin.jvm.internal.Intrinsics;

public final class CommentAdapter extends ItemListAdapter {
  public CommentAdapter(Context context, int layoutId) {
    super(context, layoutId);
    if (context == null) {
      Intrinsics.checkNotNullParameter(context, "context");
      throw null;
    }
  }

  @Override
  public void bindItem(ViewHolder commonViewHolder, Object data, Object obj2, int position) {
    // The item is cast before the null checks, so an item of another class fails at this cast
    // rather than at the check below.
    ChatMessage message = (ChatMessage)data;
    if (commonViewHolder == null) {
      Intrinsics.checkNotNullParameter(commonViewHolder, "commonViewHolder");
      throw null;
    }
    if (message == null) {
      Intrinsics.checkNotNullParameter(message, "data");
      throw null;
    }
    // The avatar URL is used as the message holds it, and head_normal is given for both resource
    // arguments of the loader.
    ImageLoader.loadRoundedImage(ImageLoader.instance, (ImageView)commonViewHolder.findView(R.id.listElleRexZhuanQuXiangQingItemImgTouXiang), message.avatar, 0.0f, R.mipmap.head_normal, R.mipmap.head_normal, 4);
    ((TextView)commonViewHolder.findView(R.id.listElleRexZhuanQuXiangQingItemTvNiCheng)).setText(message.nickname);
    ((TextView)commonViewHolder.findView(R.id.listElleRexZhuanQuXiangQingItemTvRiQi)).setText(message.date);
    ((TextView)commonViewHolder.findView(R.id.listElleRexZhuanQuXiangQingItemTvDianZanShu)).setText(String.valueOf(message.type));
    ((TextView)commonViewHolder.findView(R.id.listElleRexZhuanQuXiangQingItemTvNeiRong)).setText(message.content);
  }
}
