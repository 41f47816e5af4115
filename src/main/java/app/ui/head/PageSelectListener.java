/*
 * Page listener that passes only page selections on to the callback, as an Integer position. It
 * ignores scroll progress and scroll state changes.
 */
package app.ui.head;

import kotlin.jvm.functions.Function1;

public final class PageSelectListener implements androidx.viewpager.widget.ViewPager.OnPageChangeListener {
    public final Function1 callback;

    public PageSelectListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        this.callback.invoke(Integer.valueOf(position));
    }
}
