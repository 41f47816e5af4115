/*
 * Builds colour state lists for button text from four colours.
 */
package sdk.pay.mobile.core.util;

import android.content.res.ColorStateList;

public final class ColorUtils {
    private ColorUtils() {
    }

    /** Text colours of a button: pressed, focused, disabled, otherwise normal. */
    public static ColorStateList createColorStateList(int normal, int pressed, int focused, int disabled) {
        // Android uses the first row that matches, so pressed wins over focused, and the empty
        // last row catches every other state.
        int[][] states = new int[][] {
                {android.R.attr.state_pressed}, {android.R.attr.state_focused}, {-android.R.attr.state_enabled}, {}};
        return new ColorStateList(states, new int[] {pressed, focused, disabled, normal});
    }
}
