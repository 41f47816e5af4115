/*
 * Scroll view that reports its edges to ScrollChecker and stops intercepting a gesture once it has
 * moved further sideways than vertically. The intercept method keeps a flag for each gesture, and
 * isAtTop reads it, so a sideways drag does not count as being at the top.
 */
package app.util.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import kotlin.jvm.internal.Intrinsics;

public final class PullScrollView extends ScrollView implements ScrollChecker {
    public boolean verticalScrollAllowed = true;

    public float lastX;
    public float lastY;
    public float totalDx;
    public float totalDy;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev == null) {
            Intrinsics.checkNotNullParameter(ev, "ev");
            throw null;
        }
        switch (ev.getAction()) {
            // Action 0 is ACTION_DOWN: a new gesture resets the flag and both running totals.
            case 0:
                verticalScrollAllowed = true;
                this.totalDy = 0.0f;
                this.totalDx = this.totalDy;
                lastX = ev.getX();
                lastY = ev.getY();
                break;
            // Action 2 is ACTION_MOVE: absolute moves add to the totals. Moves of (3,1) then (4,2)
            // give totalDx 7 against totalDy 3, so interception stops.
            case 2:
                float downX = ev.getX();
                float downY = ev.getY();
                float i = this.totalDx;
                float f = lastX;
                this.totalDx = i + Math.abs(downX - f);
                float f2 = this.totalDy;
                float f3 = lastY;
                this.totalDy = f2 + Math.abs(downY - f3);
                lastX = downX;
                lastY = downY;
                // 横向滑动累计多于纵向时不拦截
                if (this.totalDx > this.totalDy) {
                    verticalScrollAllowed = false;
                    return false;
                }
                break;
        }
        // Other actions and vertical-leaning moves fall back to ScrollView's own interception.
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean isAtBottom() {
        int scrollY = getScrollY();
        View childAt = getChildAt(0);
        Intrinsics.checkExpressionValueIsNotNull(childAt, "getChildAt(0)");
        // At the bottom when scrolled at least child height minus view height: a child of 1800 in
        // a view 800 high needs scrollY 1000.
        return scrollY >= childAt.getHeight() - getMeasuredHeight();
    }

    @Override
    public boolean isAtTop() {
        // Both conditions are needed: scrolled to zero and not in a sideways gesture.
        return getScrollY() == 0 && verticalScrollAllowed;
    }

    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    public PullScrollView(Context context, AttributeSet attrs, int i) {
        super(checkContext(context), (i & 2) != 0 ? null : attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setVerticalScrollBarEnabled(false);
    }

    private static Context checkContext(Context context) {
        if (context != null) {
            return context;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        throw null;
    }
}
