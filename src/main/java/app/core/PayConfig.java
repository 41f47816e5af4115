package app.core;

import android.app.Activity;
import android.content.Intent;

import com.unionpay.uppay.PayActivity;

/**
 * The parameters of the UnionPay payment being started, filled by TsmLauncher.startPayment. launch() hands them to the
 * UnionPay plugin, whose answer comes back to the activity's onActivityResult with request code 10.
 */
public final class PayConfig {
    public static Activity activity;
    public static String tn;
    public static String extraA;
    public static String extraB;
    public static String mode;
    public static String reserved1;
    public static String reserved2;
    public static String flag;
    public static BindCallback listener;
    public static String extra;
    public static String sessionId;
    public static String bizNo;

    private PayConfig() {
    }

    /** Opens the plugin for tn in mode ("00" production, "01" test). */
    public static void launch() {
        Intent intent = new Intent(activity, PayActivity.class);
        intent.putExtra("paydata", tn);
        intent.putExtra("ex_mode", mode);
        intent.putExtra("reqOriginalId", flag);
        activity.startActivityForResult(intent, 10);
    }
}
