/*
 * Handles a click on a view whose tag is a JSON object. If the tag carries a non-empty errMsg, it
 * shows that message on the card page and stops. Otherwise it submits the tag's action and value,
 * with a carrier_tp of 9 added, through the page's engine. Before submitting it sets the page
 * state to 8 and shows the submit dialog.
 */
package app.pay.ui.handlers;

import android.text.TextUtils;
import android.view.View;

import app.util.ViewUtils;
import sdk.pay.mobile.core.strings.PayStrings;
import sdk.pay.mobile.core.util.JsonFields;

import org.json.JSONObject;

// 动作点击监听器
public final class ActionClickListener implements View.OnClickListener {

    public final CardPage host;

    public ActionClickListener(CardPage page) {
        this.host = page;
    }

    @Override
    public final void onClick(View view) {
        // The tag must be a JSONObject set by whoever built the view; any other tag type throws
        // ClassCastException.
        JSONObject json = (JSONObject) view.getTag();
        String error = JsonFields.getString(json, "errMsg");
        if (error != null && !TextUtils.isEmpty(error)) {
            CardPage.showError(host, error);
            return;
        }
        String action = JsonFields.getString(json, "action");
        String value = JsonFields.getString(json, "value");
        // The suffix starts with a comma, so it extends the field list already held in value; the
        // security page's error listener uses 7 here instead of 9.
        String extra = ViewUtils.concatTwo(value, ",\"carrier_tp\":\"9\"");
        host.state = 8;
        host.dialogManager.show(PayStrings.Text.SUBMIT);
        host.engine.submit(action, extra, 0);
    }
}
