// Stand-in for the UnionPay plugin class com.unionpay.mobile.android.utils.PreferenceUtils, written from the app's
// callers (SeCardInitTask, PinPadSession). Values are kept in the shared preferences file named after this class.
package com.unionpay.mobile.android.utils;

import android.content.Context;

public final class PreferenceUtils {
    private PreferenceUtils() {
    }

    /** The stored value for key, or "" when none is stored. */
    public static String getString(Context context, String key) {
        return context.getSharedPreferences(PreferenceUtils.class.getName(), Context.MODE_PRIVATE).getString(key, "");
    }

    /**
     * The plugin decrypts stored card data with the key here. The stand-in holds no such data and no cipher, so
     * nothing decrypts and the answer is empty, which the callers treat as a failed step (no payment).
     */
    public static String decPrefData(String data, String key) {
        return "";
    }
}
