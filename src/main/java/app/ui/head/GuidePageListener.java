/*
 * Page listener for a guide view. It highlights the selected page's indicator and, on the last
 * page, shows the button in place of the indicator row. The constructor's position is treated as
 * the page count, so the last page is position - 1.
 */
package app.ui.head;

import android.view.View;

import com.example.mylibrary.XUtils.View.MyYinDaoGlide;

public final class GuidePageListener implements androidx.viewpager.widget.ViewPager.OnPageChangeListener {
    public final MyYinDaoGlide glide;
    public final int position;

    public GuidePageListener(MyYinDaoGlide myYinDaoGlide, int position) {
        this.glide = myYinDaoGlide;
        this.position = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        this.glide.selectIndicator(position);
        // the button replaces the indicator on the last page
        if (position == this.position - 1) {
            this.glide.getMBtn().setVisibility(View.VISIBLE);
            this.glide.getMLinear().setVisibility(View.GONE);
        } else {
            this.glide.getMBtn().setVisibility(View.GONE);
            this.glide.getMLinear().setVisibility(View.VISIBLE);
        }
    }
}
