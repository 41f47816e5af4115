package app.pay.mobile.sdk.hce;

import org.json.JSONObject;

/**
 * A bank app that pays by HCE, from one entry of the "hce_info" list: pay is its "package", aid
 * its "issuer" id.
 */
public class HceApp {
    public final String pay;
    public final String aid;

    public HceApp(JSONObject json) {
        this.pay = json.optString("package");
        this.aid = json.optString("issuer");
    }
}
