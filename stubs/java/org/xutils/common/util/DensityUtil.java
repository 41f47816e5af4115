// Stand-in for the xUtils3 class org.xutils.common.util.DensityUtil, written from the app's callers.
package org.xutils.common.util;

import android.app.Application;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import org.xutils.x;

public final class DensityUtil {
    private DensityUtil() {
    }

    /** dp to pixels with the display density, rounded to the nearest pixel. */
    public static int dip2px(float dpValue) {
        return (int) (dpValue * metrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    private static DisplayMetrics metrics() {
        Application app = x.app();
        return (app != null ? app.getResources() : Resources.getSystem()).getDisplayMetrics();
    }
}
