package app.util.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class PullTextView extends TextView implements ScrollChecker {

    /**
     * The text is not scrolled here, so both edges always count as reached.
     */
    @Override
    public boolean isAtBottom() {
        return true;
    }

    @Override
    public boolean isAtTop() {
        return true;
    }

    /**
     * Bit 2 of i marks attrs as omitted, so null is passed.
     */
    public PullTextView(Context context, AttributeSet attrs, int i) {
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
