package app.pay.mobile.sdk.widget;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * The title bar of the NFC page; mode 0 is the plain bar.
 */
public class NavBar extends RelativeLayout {
    public int mode;

    public NavBar(Context context) {
        super(context);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
