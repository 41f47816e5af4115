/*
 * Checks whether another package is installed by asking PackageManager for its info.
 */
package app.core.util;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AppUtils {
    private AppUtils() {
    }

    /** Whether the app packageName is installed on the device. */
    public static boolean isInstalled(Context context, String packageName) {
        try {
            // Flags 0 fetch only the basic info; an absent package throws NameNotFoundException,
            // which is turned into false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
