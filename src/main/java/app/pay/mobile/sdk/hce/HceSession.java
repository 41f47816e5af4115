package app.pay.mobile.sdk.hce;

import android.content.Context;

import java.util.HashMap;

/**
 * The HCE state of one payment, shared through the pay activity: the SE result and the HCE bank
 * apps by aid. status is 0 before the SE result, 1 after it, 2 once the apps are checked.
 */
public class HceSession {
    public Context context;
    public int status;
    public int code;
    public int subCode;
    public String message;
    public String cardNo;
    public String extra;
    public int type;
    public String version;
    public final HashMap<String, HceApp> apps = new HashMap<>();

    public HceSession(Context context) {
        this.context = context;
    }
}
