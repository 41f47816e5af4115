package lib.core.util;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONArray;

import app.pay.mobile.sdk.data.model.IntHolder;
import sdk.pay.mobile.core.model.PayState;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** dp in pixels on this screen, rounded. */
    public static int dp(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Checks the card number read against the payment's card: IntHolder.value when they match,
     * otherwise 1.
     */
    public static int check(String cardNo, PayState config) {
        if (!TextUtils.isEmpty(cardNo) && cardNo.equals(config.result.cardNo)) {
            return IntHolder.value;
        }
        return 1;
    }

    /** The text without surrounding blanks; null becomes "". */
    public static String normalize(String text) {
        return text == null ? "" : text.trim();
    }

    /** The four values as a JSON array, in order; a null value is sent as "". */
    public static String buildParams(String a, String b, String c, String d) {
        JSONArray params = new JSONArray();
        params.put(normalize(a)).put(normalize(b)).put(normalize(c)).put(normalize(d));
        return params.toString();
    }
}
