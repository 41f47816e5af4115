package app.ui.view;

import android.content.Context;

import org.json.JSONObject;

import sdk.pay.mobile.core.model.PageRequest;

/**
 * Page 13: an input step, in the common page layout.
 */
public class InputPage extends UPViewBase {

    public InputPage(Context context, PageRequest request) {
        super(context, request);
        initLayout();
    }

    @Override
    public void onDataReceived(JSONObject params) {
    }
}
