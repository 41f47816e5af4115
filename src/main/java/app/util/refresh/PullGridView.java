/*
 * Grid view that tells ScrollChecker whether its first or last item is fully in view; an empty
 * grid counts as both.
 */
package app.util.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

import app.res.ColorRes;
import kotlin.jvm.internal.Intrinsics;

public final class PullGridView extends GridView implements ScrollChecker {

    @Override
    public boolean isAtBottom() {
        if (getCount() == 0) {
            return true;
        }
        // The last item must be visible and its view's bottom within the measured height. The
        // child index is the position minus the first visible one, so last 11 and first 4 give
        // child 7.
        if (getLastVisiblePosition() == getCount() - 1
                && getChildAt(getLastVisiblePosition() - getFirstVisiblePosition()) != null) {
            View childAt = getChildAt(getLastVisiblePosition() - getFirstVisiblePosition());
            if (childAt.getBottom() <= getMeasuredHeight()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isAtTop() {
        if (getCount() == 0) {
            return true;
        }
        if (getFirstVisiblePosition() == 0) {
            View childAt = getChildAt(0);
            Intrinsics.checkExpressionValueIsNotNull(childAt, "getChildAt(0)");
            // A top of zero or more means the first row is not pushed above the view.
            if (childAt.getTop() >= 0) {
                return true;
            }
        }
        return false;
    }

    public PullGridView(Context context, AttributeSet attrs, int i) {
        // Bit value 2 in i means attrs was omitted, so null is passed.
        super(checkContext(context), (i & 2) != 0 ? null : attrs);
        // Turns off the overscroll effect and the vertical scrollbar, and uses
        // ColorRes.transparent as the item selector.
        setOverScrollMode(OVER_SCROLL_NEVER);
        setVerticalScrollBarEnabled(false);
        setSelector(ColorRes.transparent);
    }

    private static Context checkContext(Context context) {
        if (context != null) {
            return context;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        throw null;
    }
}
