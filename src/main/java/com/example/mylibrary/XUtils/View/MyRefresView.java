/*
 * Wraps a pull-to-refresh layout around one content view whose kind is chosen by the refresh_type
 * attribute, and adds a no-data panel with an image, a text and a clickable area. The constructor
 * inflates the layout, looks up the child views, builds the content view and places it at child
 * index 1 of refreshLayout, where getContentView reads it back. After loading, callers use update
 * to finish the pending refresh or load-more, fill the no-data panel and show or hide it.
 * Callbacks are installed through setOnRefreshCallback and setNoDataClickCallback, and each call
 * replaces the previous listener.
 */
package com.example.mylibrary.XUtils.View;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.base.lib.AttrIds;
import app.res.ResLayout;
import app.res.ViewIds;
import app.ui.head.NoOpClickListener;
import app.ui.head.ProxyCallbackHolder;
import app.ui.head.RefreshClickListener;
import app.util.refresh.PullExpandableListView;
import app.util.refresh.PullGridView;
import app.util.refresh.PullImageView;
import app.util.refresh.PullScrollView;
import app.util.refresh.PullTextView;
import app.util.refresh.PullWebView;

import com.example.mylibrary.XUtils.Tools.refresh.PullToRefreshLayout;
import com.example.mylibrary.XUtils.Tools.refresh.PullableListView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 列表刷新的View视图的封装
 *
 */
public final class MyRefresView extends LinearLayout {

    @NotNull
    public ImageView imgPicture;
    @NotNull
    public LinearLayout linearClickNoData;
    @NotNull
    public LinearLayout linearNoData;
    @NotNull
    public TextView tvNoData;
    /**
     * Holds the content view at child index 1; the public setters below change only these fields
     * and leave the inflated view tree as it is.
     */
    @NotNull
    public PullToRefreshLayout refreshLayout;

    /**
     * 刷新和加载的模型
     */
    public enum RefreshMode {
        /**
         * 普通模式
         */
        NORMAL,
        /**
         * 刷新
         */
        REFRESH,
        /**
         * 加载更多
         */
        LOAD_MORE
    }

    public MyRefresView(@Nullable Context context,
                        @Nullable final AttributeSet attrs) {
        super(context, attrs);

        // 加载界面
        View v = LayoutInflater.from(context).inflate(ResLayout.refresh_list, null);
        // Each id must exist in the inflated layout, since the fields are used as non-null right
        // away, starting with the click listener on linearNoData, which also makes that panel
        // clickable so touches on it stop there.
        refreshLayout = v.findViewById(ViewIds.refreshPullToRefreshLayout);
        linearNoData = v.findViewById(ViewIds.refreshListLinearNoData);
        linearClickNoData = v.findViewById(ViewIds
                .refreshListLinearClickNoData);
        imgPicture = v.findViewById(ViewIds.refreshListImgTuPian);
        tvNoData = v.findViewById(ViewIds.refreshListTvNoData);
        // 强制拦截事件
        linearNoData.setOnClickListener(NoOpClickListener.INSTANCE);

        // 初始化数据
        if (context == null) {
            throw new NullPointerException();
        }
        // The TypedArray is read twice, for the type and the no-data text, and recycled only after
        // both reads.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AttrIds.refresh);
        // A missing attribute gives 0, a plain list; values outside 0 to 6 match no case, so no
        // content view is created.
        int refreshType = typedArray.getInt(AttrIds.refresh_type, 0);
        View refreshView = null;
        // 刷新类型
        switch (refreshType) {
            // 列表
            case 0:
                // Inserted at child index 1, so refreshLayout must already hold at least one child
                // from the inflated layout, otherwise addView throws for an index past the child
                // count.
                refreshView = new PullableListView(context, null);
                refreshLayout.addView(refreshView, 1, new RelativeLayout.LayoutParams
                        (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                break;
            // ExpandableListview
            case 1:
                refreshView = new PullExpandableListView(context, null, 2);
                refreshLayout.addView(refreshView, 1, new RelativeLayout.LayoutParams
                        (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                break;
            // GridView
            case 2:
                refreshView = new PullGridView(context, null, 2);
                refreshLayout.addView(refreshView, 1, new RelativeLayout
                        .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                break;
            // ScrollView
            case 3:
                refreshView = new PullScrollView(context, null, 2);
                // A ScrollView takes a single direct child, so a vertical LinearLayout is added as
                // the container for scrollable content.
                LinearLayout l = new LinearLayout(context);
                l.setOrientation(LinearLayout.VERTICAL);
                ((ScrollView) refreshView).addView(l, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                refreshLayout.addView(refreshView, 1, new RelativeLayout.LayoutParams
                        (ViewGroup .LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
                break;
            // ImageView
            case 4:
                refreshView = new PullImageView(context, null, 2);
                refreshLayout.addView(refreshView, 1, new RelativeLayout.LayoutParams
                        (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                break;
            // TextView
            case 5:
                refreshView = new PullTextView(context, null, 2);
                refreshLayout.addView(refreshView, 1, new RelativeLayout.LayoutParams
                        (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                break;
            // WebView
            case 6:
                refreshView = new PullWebView(context, null, 2);
                refreshLayout.addView(refreshView, 1, new RelativeLayout.LayoutParams
                        (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                break;
        }

        // initialize the no data text
        // 初始化没有数据的文本数据
        String noDataText;
        // Read before recycle at the next line; reading after it is not allowed.
        noDataText = typedArray.getString(AttrIds.refresh_no_data_text);
        typedArray.recycle();
        // When the attribute is absent the text defined in the layout stays.
        if (noDataText != null) {
            tvNoData.setText(noDataText);
        }

        // 添加布局
        setOrientation(VERTICAL);
        // The tree was inflated without a parent, so it is attached here as a child of this
        // vertical layout.
        addView(v);
    }

    /**
     * 设置回调函数，下拉刷新，上拉加载
     *
     * @param resultBack 刷新回调函数
     */
    public final void setOnRefreshCallback(@NotNull final Function1<? super Boolean, ?> resultBack) {
        // Replaces any listener set before, so only the last callback is kept.
        refreshLayout.setOnRefreshListener(new ProxyCallbackHolder(resultBack));
    }

    /**
     * 设置没有数据点击的回调函数
     *
     * @param callback 回调函数
     */
    public final void setNoDataClickCallback(@Nullable final Function0<Unit> callback) {
        // A listener is installed even when callback is null, replacing the previous one.
        linearClickNoData.setOnClickListener(
                new RefreshClickListener(this, callback)
        );
    }

    /**
     * 获取内容视图对象
     *
     * @return 内容视图对象
     */
    public final View getContentView() {
        // With refresh_type 3 this returns the PullScrollView; the LinearLayout that holds content
        // is its first child.
        return refreshLayout.getChildAt(1);
    }

    /**
     * 更新数据
     *
     * @param type            刷新类型
     * @param noDataVisible   无数据刷新是否可见
     * @param imgResource     图像资源
     * @param biaoTi          标题
     * @param noDataCallback  无数据点击回调回调
     */
    public final void update(@NotNull final RefreshMode type,
             boolean noDataVisible, int imgResource, @NotNull final String biaoTi,
             @Nullable final Function0<Unit> noDataCallback) {
        // NORMAL finishes nothing, which suits a first load with no pull in progress.
        switch (type) {
            // 刷新数据
            case REFRESH:
                finishRefresh();
                break;
            // 加载更多数据
            case LOAD_MORE:
                finishLoadMore();
                break;
            case NORMAL: break;
        }

        // 图像数据
        if (imgResource != -1) {
            imgPicture.setImageResource(imgResource);
        }
        // 文本数据
        if (!kotlin.text.StringsKt.isBlank(biaoTi)) {
            tvNoData.setText(biaoTi);
        }
        // 可不可见
        setNoDataVisible(noDataVisible);
        // 设置回调函数
        setNoDataClickCallback(noDataCallback);
    }

    /**
     * 更新数据
     *
     * @param type      刷新类型
     * @param yesOrNo   没有数据是否可见
     */
    public final void update(@NotNull final RefreshMode type,
                             boolean yesOrNo) {
        // Passes -1 and "" so image and text stay as they are, while the no-data click listener is
        // reset with a null callback.
        update(type, yesOrNo, -1, "", null);
    }

    /**
     * Kotlin default-argument bridge of update. Mask bit 4 resets imgResource to -1, bit 8 resets
     * biaoTi to "", and bit 16 drops noDataCallback.
     */
    public static void update$default(MyRefresView view, RefreshMode type, boolean noDataVisible, int imgResource, String biaoTi, Function0 noDataCallback, int mask) {
        // Example: mask 28 sets all three bits and acts like the two-argument update; mask 12
        // resets image and title but keeps the given callback.
        if ((mask & 4) != 0) {
            imgResource = -1;
        }
        if ((mask & 8) != 0) {
            biaoTi = "";
        }
        if ((mask & 16) != 0) {
            noDataCallback = null;
        }
        view.update(type, noDataVisible, imgResource, biaoTi, noDataCallback);
    }

    /**
     * 设置刷新是否可用
     *
     * @param canPullDown       刷新是否可用
     * @param canPullUp         加载更多是否可用
     */
    public final void setPullEnabled(boolean canPullDown, boolean canPullUp) {
        // The two directions are set independently, so pull-down refresh can stay on while
        // load-more is off.
        refreshLayout.setRefreshAble(canPullDown);
        refreshLayout.setLoadMoreAble(canPullUp);
    }

    /**
     * 停止加载更多
     */
    public final void finishLoadMore() {
        // Uses the same finish state as finishRefresh, taken from the layout's companion.
        refreshLayout.loadMoreFinish(PullToRefreshLayout.Companion.getFinishState());
    }

    /**
     * 停止刷新
     */
    public final void finishRefresh() {
        refreshLayout.refreshFinish(PullToRefreshLayout.Companion.getFinishState());
    }

    /**
     * 是否设置无数据
     *
     * @param andorraCucumber       无数据界面是否可见
     */
    public final void setNoDataVisible(boolean andorraCucumber) {
        // GONE rather than INVISIBLE, so the hidden panel takes no space in the layout.
        linearNoData.setVisibility(andorraCucumber ? VISIBLE : GONE);
    }

    /**
     * 获取图像数据对象
     *
     * @return 图像数据对象
     */
    @NotNull
    public final ImageView getMImgTuPian() {
        return imgPicture;
    }

    public final void setMImgTuPian(@NotNull ImageView people) {
        // Only the field changes; later calls to update act on this object, not on the inflated
        // one.
        imgPicture = people;
    }

    /**
     * 获取点击事件的布局
     *
     * @return 布局对象
     */
    @NotNull
    public final LinearLayout getMLinearClickNoData() {
        return linearClickNoData;
    }

    public final void setMLinearClickNoData(@NotNull final LinearLayout father) {
        this.linearClickNoData = father;
    }

    /**
     * 无数据布局对象
     */
    @NotNull
    public final LinearLayout getMLinearNoData() {
        return linearNoData;
    }

    public final void setMLinearNoData(@NotNull LinearLayout linearLayout) {
        this.linearNoData = linearLayout;
    }

    /**
     * 获取提示对象
     *
     * @return 提示对象
     */
    @NotNull
    public final TextView getMTvNoData() {
        return tvNoData;
    }

    public final void setMTvNoData(@NotNull TextView textView) {
        this.tvNoData = textView;
    }

    /**
     * 获取刷新的布局对象
     *
     * @return 刷新的布局对象
     */
    @NotNull
    public final PullToRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public final void setRefreshLayout(@NotNull PullToRefreshLayout pullToRefreshLayout) {
        this.refreshLayout = pullToRefreshLayout;
    }
}
