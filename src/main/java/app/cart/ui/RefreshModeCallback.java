/*
 * Maps a boolean from the refresh view to a fetch on the home fragment. True resets fragment.page
 * and fetches in REFRESH mode; false fetches in LOAD_MORE mode without touching the page.
 */
package app.cart.ui;

import com.example.mylibrary.XUtils.View.MyRefresView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

//resets the page and refreshes, or loads more
public final class RefreshModeCallback extends Lambda implements Function1 {
    public RefreshModeCallback(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final HomeFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            // Reset before the fetch, so the fetch sees page 1.
            fragment.page = 1;
            fragment.fetchPage(MyRefresView.RefreshMode.REFRESH);
        } else {
            fragment.fetchPage(MyRefresView.RefreshMode.LOAD_MORE);
        }
        return Unit.INSTANCE;
    }
}
