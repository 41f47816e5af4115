package common.ui.helpers;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

import sdk.pay.mobile.core.model.PayState;
import sdk.pay.mobile.core.util.JsonFields;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** dp in pixels on this screen, rounded. */
    public static int dp(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * A vertical layout with one row per item from index from up to (not including) to; a row
     * shows the item's "label" and "value".
     */
    public static LinearLayout buildItemRows(Context context, JSONArray items, int from, int to) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        for (int i = from; i < to; i++) {
            JSONObject item = items.optJSONObject(i);
            TextView row = new TextView(context);
            row.setText(JsonFields.getString(item, "label") + " " + JsonFields.getString(item, "value"));
            layout.addView(row, new LinearLayout.LayoutParams(-1, -2));
        }
        return layout;
    }

    /** A request needs the user's confirm when the payment has a confirm message. */
    public static boolean needsConfirm(PayState config, JSONObject json) {
        return json != null && !TextUtils.isEmpty(config.confirmMessage);
    }
}
