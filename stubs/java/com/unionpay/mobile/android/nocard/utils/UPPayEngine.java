// Stand-in for the UnionPay plugin class com.unionpay.mobile.android.nocard.utils.UPPayEngine, written from the app's
// callers (UPViewBase and the pages under app/pay/ui/handlers). Its names keep the plugin's short ones.
// No UnionPay server is reached: a submitted command gets no answer, so nothing is ever paid.
package com.unionpay.mobile.android.nocard.utils;

public class UPPayEngine {
    /** The page that receives the engine's answers. */
    public a_2 f;

    /** Sends command with its parameters to the UnionPay server; the stand-in sends nothing and no answer comes. */
    public void submit(String command, String params, int flags) {
    }

    /** A page that receives the engine's answers. */
    public interface a_2 {
    }
}
