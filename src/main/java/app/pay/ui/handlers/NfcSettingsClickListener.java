/*
 * Opens the system NFC settings screen from the security page. It starts the
 * android.settings.NFC_SETTINGS intent through the page's host activity with request code 0, so
 * the result returns to that host.
 */
package app.pay.ui.handlers;

import android.content.Intent;
import android.view.View;

import app.pay.mobile.sdk.host.PageHost;

// 打开系统NFC设置的点击监听器
public final class NfcSettingsClickListener implements View.OnClickListener {

    public final SecurityPage host;

    public NfcSettingsClickListener(SecurityPage page) {
        this.host = page;
    }

    @Override
    public final void onClick(View view) {
        // The page host must be a PageHost; any other type throws ClassCastException.
        PageHost pageHost = (PageHost) SecurityPage.getPageHost(host);
        Intent intent = new Intent("android.settings.NFC_SETTINGS");
        pageHost.startActivityForResult(intent, 0);
    }
}
