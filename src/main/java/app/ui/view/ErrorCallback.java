package app.ui.view;

import android.text.TextUtils;

import org.json.JSONObject;

import sdk.pay.mobile.core.util.JsonFields;

/**
 * The cancel button of a request dialog: the request is not sent, and its "errMsg", if any, is
 * shown.
 */
public final class ErrorCallback implements Runnable {
    public final UPViewBase view;
    public final JSONObject json;

    public ErrorCallback(UPViewBase view, JSONObject json) {
        this.view = view;
        this.json = json;
    }

    @Override
    public final void run() {
        String msg = JsonFields.getString(json, "errMsg");
        if (!TextUtils.isEmpty(msg)) {
            view.showMessage(msg, false);
        }
    }
}
