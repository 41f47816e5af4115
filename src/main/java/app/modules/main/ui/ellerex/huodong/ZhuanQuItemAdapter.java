/*
 * Binds each Reply2 row: avatar, nickname, level text, title, HTML description, date, status, like
 * count and at most one picture built in code. The adapter itself is the click listener on every
 * row's level text, and the position stored in that view's tag is handed to the callback given at
 * construction.
 */
package app.modules.main.ui.ellerex.huodong;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.beicaiyuan.R;

import org.xutils.common.util.DensityUtil;

import app.adapter.ItemListAdapter;
import app.adapter.ViewHolder;
import app.ellerex.detail.ImageViewLayoutAction;
import app.model.Reply2;
import app.ui.widget.ImageLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Binds the activity rows (Reply2). A tap on the like count reports the row position to the select
 * callback; a tap elsewhere on the row goes to the list's item click listener.
 */
public final class ZhuanQuItemAdapter extends ItemListAdapter implements View.OnClickListener {
  public final Function1<Integer, Unit> selectCallback;

  public ZhuanQuItemAdapter(Context context, int layoutId, Function1<? super Integer, Unit> select) {
    super(context, layoutId);
    // The unchecked cast narrows the wildcard so onClick can pass an Integer; erasure means it
    // costs nothing at runtime.
    this.selectCallback = (Function1<Integer, Unit>)select;
  }

  @Override
  public void bindItem(ViewHolder commonViewHolder, Object data, Object obj2, int position) {
    // data must be a Reply2; any other type makes this cast throw ClassCastException.
    Reply2 reply = (Reply2)data;
    // The avatar loads rounded, with head_normal passed for both drawable arguments.
    ImageLoader.loadRoundedImage(ImageLoader.instance, (ImageView)commonViewHolder.findView(R.id.listHuoDongMoKuaiZhuanQuItemImgTouXiang), reply.avatar, 0.0f, R.mipmap.head_normal, R.mipmap.head_normal, 4);
    ((TextView)commonViewHolder.findView(R.id.listHuoDongMoKuaiZhuanQuItemTvNiCheng)).setText(reply.nickname);
    ((TextView)commonViewHolder.findView(R.id.listHuoDongMoKuaiZhuanQuItemTvZan)).setText(reply.level + "赞");
    ((TextView)commonViewHolder.findView(R.id.listHuoDongMoKuaiZhuanQuItemTvBiaoTi)).setText(reply.title);
    ((TextView)commonViewHolder.findView(R.id.listHuoDongMoKuaiZhuanQuItemTvNeiRong)).setText(Html.fromHtml(reply.description));
    ((TextView)commonViewHolder.findView(R.id.listHuoDongMoKuaiZhuanQuItemTvRiQi)).setText(reply.getDate());
    ((TextView)commonViewHolder.findView(R.id.listHuoDongMoKuaiZhuanQuItemTvChaKan)).setText(String.valueOf(reply.status));
    ((TextView)commonViewHolder.findView(R.id.listHuoDongMoKuaiZhuanQuItemPingLun)).setText(String.valueOf(reply.getLikeCount()));
    LinearLayout linearLayout = (LinearLayout)commonViewHolder.findView(R.id.listHuoDongMoKuaiZhuanQuItemLinearLayout);
    // Holders are reused, so the picture of an earlier row is removed first.
    linearLayout.removeAllViews();
    // An empty or whitespace-only picture string hides the container, so the row takes no space
    // for it.
    if (kotlin.text.StringsKt.isBlank(reply.picture)) {
      linearLayout.setVisibility(View.GONE);
    }
    else {
      linearLayout.setVisibility(View.VISIBLE);
      ImageView imgView = new ImageView(this.context);
      // The picture is requested at the screen width less 20dp, for example 1080 px minus 60 px at
      // density 3.0, giving 1020 px; ImageViewLayoutAction wraps the same new view.
      ImageLoader.loadImageWithCallback(ImageLoader.instance, imgView, reply.picture, new ImageViewLayoutAction(imgView), DensityUtil.getScreenWidth() - DensityUtil.dip2px(20.0f), 0, 0, 48);
      linearLayout.addView(imgView);
    }
    TextView zan = (TextView)commonViewHolder.findView(R.id.listHuoDongMoKuaiZhuanQuItemTvZan);
    // The tag is rewritten on every bind because the view is reused for other rows.
    zan.setTag(position);
    zan.setOnClickListener(this);
  }

  @Override
  public final void onClick(View view) {
    // The tag holds the position written in bindItem, so the callback gets the row bound last to
    // this view.
    this.selectCallback.invoke((Integer)view.getTag());
  }
}
