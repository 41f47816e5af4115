/*
 * Supplies a ListView that tells a pull-to-refresh container, through the ScrollChecker methods,
 * whether it rests at its top or bottom edge. It also reports an estimated vertical scroll offset
 * to an optional integer callback. isAtTop and isAtBottom compare the first or last visible
 * child's edge with the list bounds. onScrollChanged feeds the callback field, which setCallBack
 * and setCallBackChecked both write, while setScrollListeners passes separate scroll-state and
 * scroll-position handlers to one ListScrollListener.
 */
package com.example.mylibrary.XUtils.Tools.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import app.util.refresh.ListScrollListener;
import app.util.refresh.ScrollChecker;

import com.example.mylibrary.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PullableListView extends ListView implements ScrollChecker {
    /**
     * Receives the offset computed in onScrollChanged; while it is null, nothing is reported.
     */
    public Function1<? super Integer, Unit> callBack;

    @Override
    public boolean isAtTop() {
        // An empty list counts as being at the top, so a pull can start at once.
        int count = getCount();
        if (count != 0) {
            if (getFirstVisiblePosition() == 0) {
                View childAt = getChildAt(0);
                // A first row whose top is at or below the list's top edge means nothing is
                // scrolled out above it.
                if (childAt.getTop() >= 0) return true;
            }
            return false;
        }
        return true;
    }

    public PullableListView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setDividerHeight(0);
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        setSelector(R.color.transparent);
    }

    // Kotlin default-argument constructor: bit 2 of the mask drops the attribute set
    public PullableListView(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }

    public final void setCallBackChecked(Function1<? super Integer, ?> callBack) {
        this.callBack = (Function1<? super Integer, Unit>) callBack;
    }

    public final void setScrollListeners(Function2<? super AbsListView, ? super Integer, Unit> scrollState, Function4<? super AbsListView, ? super Integer, ? super Integer, ? super Integer, Unit> scrollCallback) {
        setOnScrollListener(new ListScrollListener(scrollCallback, scrollState));
    }


    @Override
    public boolean isAtBottom() {
        if (getCount() == 0) {
            return true;
        }
        // The last adapter row must be on screen. Its child index is its position minus the first
        // visible position, so with rows 8 to 12 visible it is child 4.
        if (this.getLastVisiblePosition() == this.getCount() - 1 && this.getChildAt(this.getLastVisiblePosition() - this.getFirstVisiblePosition()) != null) {
            View childAt = this.getChildAt(this.getLastVisiblePosition() - this.getFirstVisiblePosition());
            // A bottom edge within the measured height means the last row is fully shown.
            if (childAt.getBottom() <= this.getMeasuredHeight()) {
                return true;
            }
        }
        return false;
    }

    public final Function1<Integer, Unit> getCallBack() {
        return (Function1<Integer, Unit>) callBack;
    }

    // Reports an approximate scroll offset, assuming all rows share the first visible row's height
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (this.callBack != null) {
            View childAt = this.getChildAt(0);
            if (childAt == null) {
                Function1<? super Integer, Unit> function1 = this.callBack;
                function1.invoke(0);
            } else {
                Function1<? super Integer, Unit> function12 = this.callBack;
                // The offset is the hidden part of the first row plus the rows above it, all taken
                // at this row's height. For example, first visible position 3, row height 100 and
                // top -40 give 40 + 300 = 340.
                function12.invoke(-childAt.getTop() + childAt.getHeight() * this.getFirstVisiblePosition());
            }

        }
    }

    public final void setCallBack(Function1<? super Integer, Unit> callBack) {
        this.callBack = callBack;
    }
}
