package base.util;

import android.content.Context;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** dp in pixels on this screen, rounded. */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
