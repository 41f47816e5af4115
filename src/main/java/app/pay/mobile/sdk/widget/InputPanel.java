package app.pay.mobile.sdk.widget;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The input area of the NFC page's body.
 */
public class InputPanel extends LinearLayout {

    public InputPanel(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }
}
