/*
 * Expandable list that tells ScrollChecker whether its first or last item is fully in view; an
 * empty list counts as both.
 */
package app.util.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListView;

import kotlin.jvm.internal.Intrinsics;

public final class PullExpandableListView extends ExpandableListView implements ScrollChecker {
    @Override
    public boolean isAtBottom() {
        if (getCount() == 0) {
            return true;
        }
        // At the bottom means the last item is visible and its bottom lies within the measured
        // height. The child index is the position minus the first visible one, so last 9 and first
        // 6 give child 3.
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
            // A first row pushed partly above the top has a negative top, so the list is then not
            // at the top.
            if (childAt.getTop() >= 0) {
                return true;
            }
        }
        return false;
    }

    public PullExpandableListView(Context context, AttributeSet attrs, int i) {
        // Bit value 2 in i means attrs was omitted, so null is passed. checkContext runs inside
        // the argument list because the super call must come first.
        super(checkContext(context), (i & 2) != 0 ? null : attrs);
    }

    static Context checkContext(Context context) {
        if (context != null) {
            return context;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        throw null;
    }
}
