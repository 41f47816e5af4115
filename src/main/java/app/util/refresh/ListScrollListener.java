/*
 * Forwards AbsListView scroll events to two Kotlin function callbacks, passing the view and the
 * int arguments through unchanged.
 */
package app.util.refresh;

import android.widget.AbsListView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class ListScrollListener implements AbsListView.OnScrollListener {
    public final Function4 scrollListener;
    public final Function2 scrollStateListener;

    public ListScrollListener(Function4 scrollListener, Function2 scrollStateListener) {
        this.scrollListener = scrollListener;
        this.scrollStateListener = scrollStateListener;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        Function4 scrollCallback = this.scrollListener;
        // A null scrollListener skips the call; a null view makes throwNpe raise
        // NullPointerException.
        if (scrollCallback != null) {
            if (view == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // The cast requires the callback to return Unit; any other result throws
            // ClassCastException.
            Unit invoke = (Unit) scrollCallback.invoke(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        Function2 itemSelectCallback = this.scrollStateListener;
        if (view == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // scrollStateListener is called without a null check, so it must be supplied.
        itemSelectCallback.invoke(view, scrollState);
    }
}
