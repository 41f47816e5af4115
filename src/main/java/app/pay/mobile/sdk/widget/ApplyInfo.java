package app.pay.mobile.sdk.widget;

import android.text.TextUtils;

/**
 * A card application offer: its id, the next step to tell the user (none when empty) and its
 * protocol page.
 */
public class ApplyInfo {
    public String id;
    public String nextStep;
    public String protocolUrl;
    public String protocolName;

    public boolean isEmpty() {
        return TextUtils.isEmpty(nextStep);
    }

    public String getId() {
        return id;
    }
}
