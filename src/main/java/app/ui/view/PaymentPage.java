package app.ui.view;

import android.content.Context;

import org.json.JSONObject;

import sdk.pay.mobile.core.model.PageRequest;

/**
 * Page 6 when the host has no pay page of its own: the payment, in the common page layout.
 */
public class PaymentPage extends UPViewBase {

    public PaymentPage(Context context, PageRequest request) {
        super(context, request);
        initLayout();
    }

    @Override
    public void onDataReceived(JSONObject params) {
    }
}
