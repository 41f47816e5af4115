/*
 * Opens the service protocol from the security page. It resets the card panel, hides the soft
 * keyboard, logs an _open_user_protocol event, and opens the primary apply info's protocol URL
 * with its name as an input page.
 */
package app.pay.ui.handlers;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.util.ViewUtils;
import app.ui.view.UPViewBase;
import app.pay.mobile.sdk.widget.ApplyInfo;

// 服务协议点击监听器
public final class ProtocolClickListener implements View.OnClickListener {

    public final SecurityPage host;

    public ProtocolClickListener(SecurityPage page) {
        this.host = page;
    }

    @Override
    public final void onClick(View view) {
        host.cardPanel.reset();
        // input_method is the value of Context.INPUT_METHOD_SERVICE, and the keyboard is hidden
        // using this page's window token.
        InputMethodManager imm = (InputMethodManager) host.context.getSystemService("input_method");
        imm.hideSoftInputFromWindow(host.getWindowToken(), 0);
        UPViewBase.trackEvent(host.context, ViewUtils.appendTwo(new StringBuilder(), host.pageName, "_open_user_protocol"), null, null);
        // primaryInfo is dereferenced without a null check, so this click needs it to be set.
        ApplyInfo info = host.primaryInfo;
        host.openInputPage(info.protocolUrl, info.protocolName, false, false);
    }
}
