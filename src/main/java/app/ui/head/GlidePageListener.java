/*
 * Page listener that keeps the glide view's paging moving back and forth. The last page sets flag
 * to -1, page 0 sets it to 1, and every selection stores the page next to the selected one in the
 * current direction.
 */
package app.ui.head;

import com.example.mylibrary.XUtils.View.MyGlide;

public final class GlidePageListener implements androidx.viewpager.widget.ViewPager.OnPageChangeListener {
    public final MyGlide glide;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // reverse the scroll direction at either end of the list
        if (position == this.glide.getMListDate().size() - 1) {
            this.glide.setFlag(-1);
        } else if (position == 0) {
            this.glide.setFlag(1);
        }
        // For example, with 5 pages, selecting page 4 sets flag to -1 and stores 3.
        this.glide.setMNumber(position + this.glide.getFlag());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public GlidePageListener(MyGlide myGlide) {
        this.glide = myGlide;
    }
}
