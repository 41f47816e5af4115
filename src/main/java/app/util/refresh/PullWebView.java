/*
 * Web view that tells ScrollChecker whether its page is scrolled to the top or the bottom.
 */
package app.util.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

public final class PullWebView extends WebView implements ScrollChecker {
    @Override
    public boolean isAtBottom() {
        // Content height is scaled to view pixels. A page of 2000 at scale 1.5 is 3000, so in a
        // view 800 high the bottom starts at scrollY 2200.
        return ((float) getScrollY()) >= (((float) getContentHeight()) * getScale()) - ((float) getMeasuredHeight());
    }

    @Override
    public boolean isAtTop() {
        return getScrollY() == 0;
    }

    public PullWebView(Context context, AttributeSet attrs, int i) {
        super(checkContext(context), (i & 2) != 0 ? null : attrs);
    }

    private static Context checkContext(Context context) {
        if (context != null) {
            return context;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        throw null;
    }
}
