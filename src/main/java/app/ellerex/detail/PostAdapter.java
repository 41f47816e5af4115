/*
 * Binds Reply2 items into rows with an avatar, counts, a title, an HTML body, an optional picture
 * and an optional quoted reply, and attaches two click listeners to each row. Both listeners
 * report to the clickCallback given at construction as (code, position): 0 for the comment-count
 * text and 1 for the whole row layout. Row holders are reused, so each optional part is shown or
 * hidden again on every bind.
 */
package app.ellerex.detail;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.beicaiyuan.R;

import org.xutils.common.util.DensityUtil;

import app.adapter.ItemListAdapter;
import app.adapter.ViewHolder;
import app.model.Reply2;
import app.ui.widget.HtmlLoader;
import app.ui.widget.ImageLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PostAdapter extends ItemListAdapter {
  /**
   * Receives (code, position) from CommentClickListener and LikeClickListener; the owner of the
   * adapter decides what each code does.
   */
  public final Function2<Integer, Integer, Unit> clickCallback;

  public PostAdapter(Context context, int layoutId, Function2<? super Integer, ? super Integer, Unit> click) {
    super(context, layoutId);
    if (context == null) {
      Intrinsics.checkNotNullParameter(context, "context");
      throw null;
    }
    if (click == null) {
      Intrinsics.checkNotNullParameter(click, "click");
      throw null;
    }
    this.clickCallback = (Function2<Integer, Integer, Unit>)click;
  }

  @Override
  public void bindItem(ViewHolder commonViewHolder, Object data, Object obj2, int position) {
    Reply2 reply = (Reply2)data;
    if (commonViewHolder == null) {
      Intrinsics.checkNotNullParameter(commonViewHolder, "commonViewHolder");
      throw null;
    }
    if (reply == null) {
      Intrinsics.checkNotNullParameter(reply, "data");
      throw null;
    }
    ImageLoader.loadRoundedImage(ImageLoader.instance, (ImageView)commonViewHolder.findView(R.id.listElleRexZhuanQuItemImgTouXiang), reply.avatar, 0.0f, R.mipmap.head_normal, R.mipmap.head_normal, 4);
    ((TextView)commonViewHolder.findView(R.id.listElleRexZhuanQuItemTvNiCheng)).setText(reply.nickname);
    ((TextView)commonViewHolder.findView(R.id.listElleRexZhuanQuItemTvZan)).setText(reply.level + "赞");
    ((TextView)commonViewHolder.findView(R.id.listElleRexZhuanQuItemTvBiaoTi)).setText(reply.title);
    HtmlLoader.instance.loadHtml((WebView)commonViewHolder.findView(R.id.listElleRexZhuanQuItemWebNeiRong), reply.description, true);
    ((TextView)commonViewHolder.findView(R.id.listElleRexZhuanQuItemTvRiQi)).setText(reply.getDate());
    ((TextView)commonViewHolder.findView(R.id.listElleRexZhuanQuItemTvChaKan)).setText(String.valueOf(reply.status));
    ((TextView)commonViewHolder.findView(R.id.listElleRexZhuanQuItemPingLun)).setText(String.valueOf(reply.getLikeCount()));
    LinearLayout linearLayout = (LinearLayout)commonViewHolder.findView(R.id.listElleRexZhuanQuItemLinearLayout);
    // Clearing first matters because a reused row may still hold the picture view added for an
    // earlier item; without it, pictures would pile up in the strip.
    linearLayout.removeAllViews();
    // isBlank treats empty and whitespace-only strings alike, so a picture value of "  " hides the
    // strip.
    if (kotlin.text.StringsKt.isBlank(reply.picture)) {
      linearLayout.setVisibility(View.GONE);
    }
    else {
      linearLayout.setVisibility(View.VISIBLE);
      ImageView imgView = new ImageView(this.context);
      // The target width is the screen width less 20dp: on a 1080 px screen at density 3 that is
      // 1080 - 60 = 1020 px. ImageViewLayoutAction then applies the sizes the loader reports.
      ImageLoader.loadImageWithCallback(ImageLoader.instance, imgView, reply.picture, new ImageViewLayoutAction(imgView), DensityUtil.getScreenWidth() - DensityUtil.dip2px(20.0f), 0, 0, 48);
      linearLayout.addView(imgView);
    }
    ConstraintLayout constraintLayout = (ConstraintLayout)commonViewHolder.findView(R.id.listElleRexZhuanQuItemConstraintLayout);
    // The quoted-reply block appears only when getReplyNickname is not blank, and its four texts
    // are set only in that case, so a hidden block keeps its old text.
    if (kotlin.text.StringsKt.isBlank(reply.getReplyNickname())) {
      constraintLayout.setVisibility(View.GONE);
    }
    else {
      constraintLayout.setVisibility(View.VISIBLE);
      ((TextView)commonViewHolder.findView(R.id.listElleRexZhuanQuItemTvHuiFuNiCheng)).setText(reply.getReplyNickname());
      ((TextView)commonViewHolder.findView(R.id.listElleRexZhuanQuItemTvHuiFuRiQi)).setText(reply.replyDate);
      ((TextView)commonViewHolder.findView(R.id.listElleRexZhuanQuItemTvHuiFuNeiRong)).setText(reply.replyContent);
      ((TextView)commonViewHolder.findView(R.id.listElleRexZhuanQuItemTvHuiFuZan)).setText(String.valueOf(reply.index));
    }
    ((TextView)commonViewHolder.findView(R.id.listElleRexZhuanQuItemPingLun)).setOnClickListener(new CommentClickListener(this, position));
    ((ConstraintLayout)commonViewHolder.findView(R.id.listElleRexZhuanQuItemLayoutView)).setOnClickListener(new LikeClickListener(this, position));
  }
}
