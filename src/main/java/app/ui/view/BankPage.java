package app.ui.view;

import android.content.Context;

import org.json.JSONObject;

/**
 * Page 11: the banks, in the common page layout.
 */
public class BankPage extends UPViewBase {

    public BankPage(Context context) {
        super(context, null);
        initLayout();
    }

    @Override
    public void onDataReceived(JSONObject params) {
    }
}
