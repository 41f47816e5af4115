/*
 * Sends debug, error and info messages to the Android log through one static switch that every
 * caller shares, so setEnabled turns logging off for the whole app at once. All three methods log
 * under the same fixed tag, an empty prefix followed by "===>".
 */
package app.ui.widget;

import android.util.Log;

public final class AppLog {
    /**
     * Public and mutable, so code can also flip it directly without going through setEnabled.
     */
    public static boolean enabled = true;

    public static final void setEnabled(boolean enabled) {
        AppLog.enabled = enabled;
    }

    public static final void logDebug(String content) {
        // A null message throws before the switch is read, so a null fails even while logging is
        // off.
        if (content == null) {
            throw null;
        } else if (enabled) {
            StringBuilder append = new StringBuilder().append("");
            Log.d(append.append("===>").toString(), content);
        }
    }

    public static final void logError(String content) {
        if (content == null) {
            throw null;
        } else if (enabled) {
            StringBuilder append = new StringBuilder().append("");
            Log.e(append.append("===>").toString(), content);
        }
    }

    public static final void logInfo(String content) {
        if (content == null) {
            throw null;
        } else if (enabled) {
            StringBuilder append = new StringBuilder().append("");
            android.util.Log.i(append.append("===>").toString(), content);
        }
    }
}
