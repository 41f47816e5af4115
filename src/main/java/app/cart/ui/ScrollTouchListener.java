/*
 * While a finger moves over the view, pulling on the fragment's mRefreshView is switched off, and
 * lifting the finger switches it back on. Returning false leaves the event to the view's own
 * handling.
 */
package app.cart.ui;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

//disables pulling while the finger moves and enables it again on release
public final class ScrollTouchListener implements View.OnTouchListener {
    public ScrollTouchListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public final HomeFragment fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullExpressionValue(motionEvent, "event");
        switch (motionEvent.getAction()) {
            // Action 1 is ACTION_UP and action 2 is ACTION_MOVE; ACTION_DOWN and any other action
            // change nothing.
            case 1:
                fragment.mRefreshView.setPullEnabled(true, true);
                break;
            case 2:
                fragment.mRefreshView.setPullEnabled(false, false);
                break;
            default:
                break;
        }
        // Not consuming the touch lets the view keep scrolling under the finger.
        return false;
    }
}
