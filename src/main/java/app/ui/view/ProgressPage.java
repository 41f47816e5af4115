package app.ui.view;

import android.content.Context;

import org.json.JSONObject;

/**
 * Page 10: progress of the payment, in the common page layout.
 */
public class ProgressPage extends UPViewBase {

    public ProgressPage(Context context) {
        super(context, null);
        initLayout();
    }

    @Override
    public void onDataReceived(JSONObject params) {
    }
}
