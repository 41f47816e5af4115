/*
 * Binds each Post into a comment row: avatar, nickname, rating, date, text, like and reply counts,
 * a row of image thumbnails and a list of replies built on each bind. Taps on the like count, the
 * reply count and each reply line go to the injected three-int callback through small listener
 * classes. These listeners carry the row position and, for replies, the reply index. The two
 * layout params are built once in the constructor and shared by every thumbnail and reply view
 * this adapter adds.
 */
package app.comment.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import app.adapter.ItemListAdapter;
import app.adapter.ViewHolder;
import app.ui.widget.ImageLoader;
import app.model.Post;

import com.example.beicaiyuan.R;

/**
 * 评论列表适配器。
 *
 * 点击事件通过注入的 (Int, Int, Int) 回调交给调用方处理。
 */
public final class CommentAdapter extends ItemListAdapter {

    /**
     * Called with (action code, row position, reply index). The listeners send 0 for like, 1 for
     * reply and 3 for a tapped reply line, with -1 when no reply index applies.
     */
    public final kotlin.jvm.functions.Function3<Integer, Integer, Integer, kotlin.Unit> callBack;
    /**
     * Side of each square thumbnail in pixels, computed once in the constructor.
     */
    public final int itemWidth;
    /**
     * Square thumbnail params, width and height both itemWidth, with a 10dp left margin.
     */
    public final LinearLayout.LayoutParams imageParams;
    /**
     * Full width and wrap-content height, with a 10dp top margin, used for each reply line.
     */
    public final LinearLayout.LayoutParams replyParams;

    public CommentAdapter(Context context, int layoutResId, kotlin.jvm.functions.Function3<? super Integer, ? super Integer, ? super Integer, kotlin.Unit> callBack) {
        super(context, layoutResId);
        // A null context or callback is rejected by Kotlin's parameter null check before any field
        // is set.
        if (context == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
        if (callBack == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callBack, "callBack");
            throw null;
        }
        // The wildcard callback type is cast to the field type so the listeners can invoke it with
        // plain Integer arguments.
        this.callBack = (kotlin.jvm.functions.Function3<Integer, Integer, Integer, kotlin.Unit>) callBack;
        // Screen width less 50dp, split four ways with integer division. For example, a 1080px
        // screen at density 3 gives (1080 - 150) / 4 = 232.
        this.itemWidth = (org.xutils.common.util.DensityUtil.getScreenWidth() - org.xutils.common.util.DensityUtil.dip2px(50.0f)) / 4;
        this.imageParams = new LinearLayout.LayoutParams(this.itemWidth, this.itemWidth);
        this.replyParams = new LinearLayout.LayoutParams(-1, -2);
        // Margins are set once on the shared param objects, so every thumbnail gets the left gap
        // and every reply line gets the top gap.
        this.imageParams.setMargins(org.xutils.common.util.DensityUtil.dip2px(10.0f), 0, 0, 0);
        this.replyParams.setMargins(0, org.xutils.common.util.DensityUtil.dip2px(10.0f), 0, 0);
    }

    @Override
    public void bindItem(ViewHolder commonViewHolder, Object obj, Object extra, int i) {
        // The item is cast to Post before the null checks, so an item of another type fails on the
        // cast rather than on the null check.
        Post post = (Post) obj;
        if (commonViewHolder == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(commonViewHolder, "commonViewHolder");
            throw null;
        }
        if (post == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(post, "data");
            throw null;
        }
        // The avatar is loaded rounded, with head_normal passed in both fallback image slots.
        ImageLoader.loadRoundedImage$default(ImageLoader.INSTANCE, (ImageView) commonViewHolder.findView(R.id.listPingLunItemImgTouXiang), post.avatar, 0.0f, R.mipmap.head_normal, R.mipmap.head_normal, 4);
        ((TextView) commonViewHolder.findView(R.id.listPingLunItemTvNiCheng)).setText(post.nickname);
        ((RatingBar) commonViewHolder.findView(R.id.listPingLunItemRatingDengJi)).setRating(post.rating);
        ((TextView) commonViewHolder.findView(R.id.listPingLunItemTvRiQi)).setText(post.date);
        ((TextView) commonViewHolder.findView(R.id.listPingLunItemTvNeiRong)).setText(post.content);
        ((TextView) commonViewHolder.findView(R.id.listPingLunItemTvDianZan)).setText(String.valueOf(post.getLikeCount()));
        ((TextView) commonViewHolder.findView(R.id.listPingLunItemTvHuiFu)).setText(String.valueOf(post.replyCount));
        ((TextView) commonViewHolder.findView(R.id.listPingLunItemTvDianZan)).setOnClickListener(new LikeClickListener(this, i));
        ((TextView) commonViewHolder.findView(R.id.listPingLunItemTvHuiFu)).setOnClickListener(new ReplyClickListener(this, i));
        // Thumbnails are rebuilt on each bind. Views from an earlier bind of this row are removed,
        // then one ImageView is added per URL in post.images. An empty list leaves the row empty.
        LinearLayout linearLayout = (LinearLayout) commonViewHolder.findView(R.id.listPingLunItemLinearTuPian);
        linearLayout.removeAllViews();
        for (String str : post.images) {
            ImageView imageView = new ImageView(this.context);
            imageView.setBackgroundResource(R.drawable.huise_kongxin_zhijiao);
            ImageLoader.loadImage$default(ImageLoader.INSTANCE, imageView, str, 0, 0, 12);
            // Taps on a thumbnail go to the shared no-op listener.
            imageView.setOnClickListener(EmptyClickListener.INSTANCE);
            linearLayout.addView(imageView, this.imageParams);
        }
        // The reply container is cleared for the same reason. Its parent block is hidden (GONE)
        // when there are no replies and shown otherwise.
        LinearLayout replyLayout = (LinearLayout) commonViewHolder.findView(R.id.listPingLunItemLinearHuiFuChild);
        replyLayout.removeAllViews();
        if (post.replies.size() == 0) {
            ((LinearLayout) commonViewHolder.findView(R.id.listPingLunItemLinearHuiFuFather)).setVisibility(8);
        } else {
            ((LinearLayout) commonViewHolder.findView(R.id.listPingLunItemLinearHuiFuFather)).setVisibility(0);
            // Each reply becomes its own TextView. Its listener captures both this row's position
            // and the reply's index in post.replies.
            for (int replyIndex = 0; replyIndex < post.replies.size(); replyIndex++) {
                // 回复者前缀标红，后接回复内容
                SpannableString spannableString = new SpannableString(post.replies.get(replyIndex).getNamePrefix() + post.replies.get(replyIndex).content);
                // The span covers only the prefix. For example, a 4-character prefix followed by
                // "ok" colors characters 0 to 3 and leaves "ok" plain.
                spannableString.setSpan(new ForegroundColorSpan(-65536), 0, post.replies.get(replyIndex).getNamePrefix().length(), 17);
                TextView textView = new TextView(this.context);
                textView.setText(spannableString);
                textView.setOnClickListener(new ReplyItemClickListener(this, i, replyIndex));
                replyLayout.addView(textView, this.replyParams);
            }
        }
        // The bottom-line view shows only on the last row. With 5 items size is 4, so only
        // position 4 shows it and every other row hides it (GONE).
        int size = this.items.size() - 1;
        TextView tvXiaXian = (TextView) commonViewHolder.findView(R.id.listPingLunItemTvXiaXian);
        if (i == size) {
            tvXiaXian.setVisibility(View.VISIBLE);
        } else {
            tvXiaXian.setVisibility(View.GONE);
        }
    }
}
