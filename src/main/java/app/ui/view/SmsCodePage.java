package app.ui.view;

import android.content.Context;

import org.json.JSONObject;

/**
 * Page 5: the SMS code step, in the common page layout.
 */
public class SmsCodePage extends UPViewBase {

    public SmsCodePage(Context context) {
        super(context, null);
        initLayout();
    }

    @Override
    public void onDataReceived(JSONObject params) {
    }
}
