/*
 * Shows a list of images as pages of a ViewPager and advances the pager on a timer. bindImages
 * copies the items and builds one clickable ImageView per item into views, then refreshes
 * ImagePagerAdapter, which serves pages straight from that list. It then starts AutoPlayTask,
 * which on a background thread publishes progress every time milliseconds until cancelled. Each
 * update sets the pager to number on the main thread. A GlidePageListener built with this view is
 * registered for page changes. stopTimer cancels the task, and the next bindImages replaces the
 * cancelled task.
 */
package com.example.mylibrary.XUtils.View;

import android.content.Context;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.ui.widget.ImageLoader;
import app.model2.ImageItem;
import app.ui.head.GlideItemClickListener;
import app.ui.head.GlidePageListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MyGlide extends RelativeLayout {

    /**
     * Delay in milliseconds between auto-play steps, read through getTIME.
     */
    public final int time = 3000;
    public int flag;
    /**
     * Page index that each auto-play tick moves the pager to.
     */
    public int number = 1;
    public List<View> views = new ArrayList<>();
    public List<ImageItem> listDate = new ArrayList<>();
    /**
     * Field initializers run after the RelativeLayout constructor, so getContext() already returns
     * the context here.
     */
    public ViewPager viewPager = new ViewPager(getContext());
    public ImagePagerAdapter pagerAdapter = new ImagePagerAdapter();
    public AutoPlayTask timeTask = new AutoPlayTask();

    public MyGlide(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        flag = 1;
        // Mode 2 is OVER_SCROLL_NEVER, so the pager draws no edge glow.
        viewPager.setOverScrollMode(2);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new GlidePageListener(this));
        this.addView(viewPager);
    }

    /**
     * Kotlin default-argument bridge: mask bit 2 resets the aspect ratio to 0 and bit 4 drops the
     * click handler.
     */
    public static void bindImages$default(MyGlide myGlide, List list, float aspectRatio, Function1 onItemClick, int mask) {
        if ((mask & 2) != 0) {
            aspectRatio = 0.0F;
        }
        if ((mask & 4) != 0) {
            onItemClick = null;
        }
        myGlide.bindImages(list, aspectRatio, onItemClick);
    }

    public final void bindImages(List<ImageItem> list, float aspectRatio, Function1<? super Integer, Unit> onItemClick) {
        // Old pages are dropped and rebuilt from scratch on every call, one ImageView per item.
        views.clear();
        List<ImageItem> listDate = this.listDate;
        listDate.clear();
        listDate.addAll(list);
        for (ImageItem item : listDate) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageLoader.loadRoundedImage$default(ImageLoader.instance, imageView, item.picPath, aspectRatio, 0, 0, 24);
            imageView.setOnClickListener(new GlideItemClickListener(item, this, list, aspectRatio, onItemClick));
            views.add(imageView);
        }
        pagerAdapter.notifyDataSetChanged();
        // An AsyncTask can run only once, so a cancelled task is swapped for a new one. Only a
        // PENDING task is started, which keeps a repeat call from executing a task that is already
        // running.
        if (timeTask.isCancelled()) {
            timeTask = new AutoPlayTask();
        }
        if (timeTask.getStatus() == AsyncTask.Status.PENDING) {
            timeTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    public final void stopTimer() {
        this.timeTask.cancel(true);
    }

    public final int getFlag() {
        return this.flag;
    }

    public final List<ImageItem> getMListDate() {
        return this.listDate;
    }

    public final void setMListDate(List<ImageItem> lists) {
        this.listDate = lists;
    }

    public final ImagePagerAdapter getMMyPager() {
        return this.pagerAdapter;
    }

    public final void setMMyPager(ImagePagerAdapter pagerAdapter) {
        this.pagerAdapter = pagerAdapter;
    }

    public final AutoPlayTask getMMyTime() {
        return this.timeTask;
    }

    public final void setMMyTime(AutoPlayTask autoPlayTask) {
        this.timeTask = autoPlayTask;
    }

    public final int getMNumber() {
        return this.number;
    }

    public final void setMNumber(int number) {
        this.number = number;
    }

    public final List<View> getMView() {
        return this.views;
    }

    /**
     * getCount reads this list, so replacing it changes the page count, which the pager picks up
     * after notifyDataSetChanged.
     */
    public final void setMView(List<View> list) {
        this.views = list;
    }

    public final ViewPager getMViewPager() {
        return this.viewPager;
    }

    public final void setMViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public final int getTIME() {
        return this.time;
    }

    public final void setFlag(int flag) {
        this.flag = flag;
    }

    public final class ImagePagerAdapter extends PagerAdapter {
        @Override
        public void destroyItem(ViewGroup viewGroup, int position, Object obj) {
            viewGroup.removeView((View) obj);
        }

        @Override
        public int getCount() {
            return MyGlide.this.getMView().size();
        }

        @Override
        public int getItemPosition(Object obj) {
            // POSITION_NONE makes notifyDataSetChanged destroy and re-create every page, so
            // rebuilt views replace the old ones.
            return -2;
        }

        @Override
        public Object instantiateItem(ViewGroup viewGroup, int position) {
            // Pages are the prebuilt views themselves: each is added to the container and returned
            // as its own key, which isViewFromObject compares by identity.
            viewGroup.addView(MyGlide.this.getMView().get(position));
            return MyGlide.this.getMView().get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }
    }

    public final class AutoPlayTask extends AsyncTask<Void, Void, Void> {
        public AutoPlayTask() {
        }

        public Void doInBackground(Void... params) {
            // The loop ends only through cancellation. Each pass requests one UI update, then
            // waits.
            while (!isCancelled()) {
                publishProgress(new Void[0]);
                try {
                    Thread.sleep((long) MyGlide.this.getTIME());
                } catch (InterruptedException e) {
                    // An interrupt during the sleep, which cancel(true) can cause, is rethrown
                    // unchanged through sneakyThrow.
                    throw sneakyThrow(e);
                }
            }
            return null;
        }

        public void onProgressUpdate(Void... values) {
            super.onProgressUpdate(Arrays.copyOf(values, values.length));
            // Runs on the main thread, where the ViewPager may be changed.
            MyGlide.this.getMViewPager().setCurrentItem(MyGlide.this.getMNumber());
        }

        // Rethrows a checked exception unchanged without declaring it
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
