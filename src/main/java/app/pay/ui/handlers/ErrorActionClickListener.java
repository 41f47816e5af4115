/*
 * Security-page counterpart of the card page's action listener. It reads a JSON tag from the
 * clicked view and shows errMsg if that is set. Otherwise it records pending code 7, shows the
 * submit dialog and submits the tag's action and value with carrier_tp 7 appended.
 */
package app.pay.ui.handlers;

import android.text.TextUtils;
import android.view.View;

import sdk.pay.mobile.core.util.JsonFields;

import org.json.JSONObject;

import app.util.ViewUtils;
import sdk.pay.mobile.core.strings.PayStrings;

// 错误/动作点击监听器
public final class ErrorActionClickListener implements View.OnClickListener {

    public final SecurityPage host;

    public ErrorActionClickListener(SecurityPage page) {
        this.host = page;
    }

    @Override
    public final void onClick(View view) {
        JSONObject json = (JSONObject) view.getTag();
        String error = JsonFields.getString(json, "errMsg");
        // A non-empty error message wins, and nothing is submitted in that case.
        if (error != null && !TextUtils.isEmpty(error)) {
            SecurityPage.showError(host, error);
            return;
        }
        String action = JsonFields.getString(json, "action");
        String value = JsonFields.getString(json, "value");
        // As on the card page, the comma-led suffix continues the fields already held in value.
        String extra = ViewUtils.concatTwo(value, ",\"carrier_tp\":\"7\"");
        host.pendingCode = 7;
        host.dialogManager.show(PayStrings.Text.SUBMIT);
        host.engine.submit(action, extra, 0);
    }
}
