// Stand-in for the UnionPay SDK class com.unionpay.utils.UPUtils, written from the app's callers (TsmLauncher).
// Values are kept in the shared preferences file named after this class.
package com.unionpay.utils;

import android.content.Context;

public final class UPUtils {
    private UPUtils() {
    }

    /** The stored value for key, or "" when none is stored. */
    public static String a(Context context, String key) {
        return context.getSharedPreferences(UPUtils.class.getName(), Context.MODE_PRIVATE).getString(key, "");
    }
}
