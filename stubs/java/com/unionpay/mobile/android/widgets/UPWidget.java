// Stand-in for the UnionPay plugin class com.unionpay.mobile.android.widgets.UPWidget (the secure PIN pad), written
// from the app's callers (app/pay/popup/InputFieldView). Its fields and methods keep the plugin's short names.
package com.unionpay.mobile.android.widgets;

public class UPWidget {
    /** Whether the PIN pad is used for this field. */
    public boolean z;
    /** Handle of the pad's PIN buffer. */
    public long v;
    /** Number of PIN digits entered. */
    public int y;
    private boolean padShown;

    /** Whether the PIN pad is showing. */
    public boolean h() {
        return padShown;
    }

    /** Shows the PIN pad. */
    public void j() {
        padShown = true;
    }

    /** Empties the PIN buffer behind handle; the stand-in keeps no digits, so only the count is reset. */
    public void clearAll(long handle) {
        y = 0;
    }
}
