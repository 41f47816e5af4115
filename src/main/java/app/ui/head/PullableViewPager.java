/*
 * ViewPager that sorts out touch conflicts with its parent and an optional pull-to-refresh layout.
 * A down event records the start point and claims the gesture. Each move then compares horizontal
 * and vertical distance from that start. A mainly horizontal drag stays with the pager and
 * pull-down is disabled; otherwise the parent is released and pull-down is allowed. Up, cancel and
 * pointer up restore both, and every event still goes to the normal ViewPager dispatch.
 */
package app.ui.head;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.example.mylibrary.XUtils.Tools.refresh.PullToRefreshLayout;

public final class PullableViewPager extends androidx.viewpager.widget.ViewPager {
    /**
     * Start point of the current gesture. It is written on each down event and read by every later
     * move.
     */
    public float downX;
    public float downY;
    public final PullToRefreshLayout refreshLayout;

    public PullableViewPager(Context context, AttributeSet attributeSet, PullToRefreshLayout pullToRefreshLayout) {
        super(context, attributeSet);
        this.refreshLayout = pullToRefreshLayout;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // 0 is down, 1 is up, 2 is move, 3 is cancel and 6 is pointer up. Any other action
        // passes through without touching the parent or refresh layout.
        if (action != 0) {
            if (action != 2) {
                if (!(action == 1 || action == 3 || action == 6)) {
                    return super.dispatchTouchEvent(motionEvent);
                }
                // Up, cancel or pointer up hands interception back and re-enables pull-down.
                getParent().requestDisallowInterceptTouchEvent(false);
                PullToRefreshLayout layout = this.refreshLayout;
                if (layout != null) {
                    layout.setCanPullDown(true);
                }
            } else if (Math.abs(motionEvent.getX() - this.downX) > Math.abs(motionEvent.getY() - this.downY)) {
                // horizontal drag: keep the gesture for the pager and block pull-to-refresh
                getParent().requestDisallowInterceptTouchEvent(true);
                PullToRefreshLayout layout = this.refreshLayout;
                if (layout != null) {
                    layout.setCanPullDown(false);
                }
            } else {
                getParent().requestDisallowInterceptTouchEvent(false);
                PullToRefreshLayout layout = this.refreshLayout;
                if (layout != null) {
                    layout.setCanPullDown(true);
                }
            }
        } else {
            this.downX = motionEvent.getX();
            this.downY = motionEvent.getY();
            // Claims the gesture at once, so the parent cannot intercept before the first move
            // decides the direction.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    public final float getMDownX() {
        return downX;
    }

    public final float getMDownY() {
        return downY;
    }

    public final PullToRefreshLayout getRefreshLayout() {
        return this.refreshLayout;
    }

    public final void setMDownX(float downX) {
        this.downX = downX;
    }

    public final void setMDownY(float downY) {
        this.downY = downY;
    }
}
