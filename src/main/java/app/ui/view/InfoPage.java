package app.ui.view;

import android.content.Context;

import org.json.JSONObject;

/**
 * Page 12: information, in the common page layout.
 */
public class InfoPage extends UPViewBase {

    public InfoPage(Context context) {
        super(context, null);
        initLayout();
    }

    @Override
    public void onDataReceived(JSONObject params) {
    }
}
