/*
 * Shows a list of images as swipeable pages, each image wrapped in a centered LinearLayout.
 * setImages rebuilds the page list, removes any earlier pager, and adds a fresh pager that gets
 * the stored attributes and an optional PullToRefreshLayout. The inner adapter reads the shared
 * views list through getMView for its count and its pages, so replacing that list changes what the
 * pager shows after the next notify. Page changes reach the caller through the Function1 wrapped
 * in a PageSelectListener.
 */
package com.example.mylibrary.XUtils.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.ui.head.ImageSizeSetter;
import app.ui.head.PageSelectListener;
import app.ui.head.PullableViewPager;
import app.ui.widget.ImageLoader;

import com.example.mylibrary.XUtils.Tools.refresh.PullToRefreshLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 自定义显示图片viewpage控件, 直接添加该页面到父控件中, 并调用 setImages进行初始化
 */
public final class MyShowPic extends RelativeLayout {


    @NotNull
    public PicPagerAdapter pagerAdapter;
    @NotNull
    public ViewPager viewPager;
    /**
     * Shared with PicPagerAdapter, which reads it for its count and pages.
     */
    @NotNull
    public ArrayList<View> views;
    @Nullable
    public final AttributeSet attrs;

    /**
     * 构造函数
     */
    public MyShowPic(@NotNull Context context, @Nullable AttributeSet attrs){
        super(context,attrs);
        // Kept so each new pager built in setImages gets the same attributes as this view.
        this.attrs = (AttributeSet)attrs;
        this.views = new ArrayList();
        this.pagerAdapter = this.new PicPagerAdapter();
    }


    /**
     * 显示图片
     * @param list           图片的路径
     * @param pageChangListener  图片改变翻页的回调
     */
    public final void setImages(@NotNull ArrayList<String> list, @NotNull Function1<? super Integer, ?> pageChangListener , 
                                @Nullable PullToRefreshLayout pull){
        // Cleared first so repeated calls replace the pages rather than add to them.
        this.views.clear();

        // 添加照片
        for (String path:list) {
            LinearLayout layout = new LinearLayout(getContext());
            layout.setGravity(Gravity.CENTER);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            ImageView img = new ImageView(getContext());
            img.setScaleType(ImageView.ScaleType.FIT_XY);
            // The ImageSizeSetter gets the same ImageView that is being loaded, so it acts on this
            // page's image.
            ImageLoader.loadImageWithCallback(
                    ImageLoader.INSTANCE,img,path,new ImageSizeSetter(img),0,
                    0 ,0,56 );
            layout.addView(img);
            views.add(layout);
        }

        // On the first call no pager exists yet; later calls remove the adapter from the old pager
        // before removing the pager itself.
        if (this.viewPager != null) {
            this.viewPager.setAdapter(null);
            removeView(this.viewPager);
        }
        // An empty list gives a pager with zero pages.
        pagerAdapter.notifyDataSetChanged();
        // Every call builds and adds a new pager. An earlier one is detached and removed above.
        this.viewPager = new PullableViewPager(getContext(),this.attrs,pull);
        ((ViewPager) this.viewPager).setOverScrollMode(View.OVER_SCROLL_NEVER);
        ((ViewPager) this.viewPager).setAdapter((PagerAdapter) pagerAdapter);
        addView((View) this.viewPager);
        ((ViewPager) this.viewPager).addOnPageChangeListener(new PageSelectListener(pageChangListener));
    }

    // 页面持有适配器对象
    public final class PicPagerAdapter extends PagerAdapter {

        // 销毁页面
        @Override
        public void destroyItem(@NotNull ViewGroup container, int position, @NotNull Object object) {
            container.removeView((View)object);
        }

        // 获取位置, 始终返回POSITION_NONE以便刷新页面
        @Override
        public int getItemPosition(@NotNull Object object) {
            // Makes notifyDataSetChanged rebuild every page instead of keeping pages by position.
            return -2;
        }

        // 创建页面
        @Override
        @NotNull
        public Object instantiateItem(@NotNull ViewGroup container, int position) {
            // The same View object is added and returned, which is why isViewFromObject can
            // compare by identity.
            container.addView((View)MyShowPic.this.getMView().get(position));
            Object item = MyShowPic.this.getMView().get(position);
            return item;
        }

        // 是否为同一个视图
        @Override
        public boolean isViewFromObject(@NotNull View view, @NotNull Object object) {
            return view == object;
        }
        // 获取视图数量
        @Override
        public int getCount() {
            return MyShowPic.this.getMView().size();
        }
    }

    @Nullable
    public final AttributeSet getAttrs() {
        return this.attrs;
    }

    @NotNull
    public final PicPagerAdapter getMMyPager() {
        return this.pagerAdapter;
    }

    public final void setMMyPager(@NotNull PicPagerAdapter picPagerAdapter) {
        this.pagerAdapter = picPagerAdapter;
    }

    @NotNull
    public final ArrayList<View> getMView() {
        return this.views;
    }

    public final void setMView(@NotNull ArrayList<View> setter) {
        // Swapping the list changes the adapter's pages, since it reads views through getMView.
        this.views = setter;
    }

    @NotNull
    public final ViewPager getMViewPager() {
        return this.viewPager;
    }

    public final void setMViewPager(@NotNull ViewPager viewPager) {
        this.viewPager = viewPager;
    }
}
