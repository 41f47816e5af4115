package app.ui.view;

import org.json.JSONObject;

import sdk.pay.mobile.core.util.JsonFields;

/**
 * The confirm button of a request dialog: sends the request's "action" with its "value".
 */
public final class PayRequestTask implements Runnable {
    public final UPViewBase view;
    public final JSONObject json;

    public PayRequestTask(UPViewBase view, JSONObject json) {
        this.view = view;
        this.json = json;
    }

    @Override
    public final void run() {
        view.engine.submit(JsonFields.getString(json, "action"), JsonFields.getString(json, "value"), 0);
    }
}
