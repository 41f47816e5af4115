/*
 * Checks the card number read from the security page against the config and closes pages based on
 * the result. When the check code equals IntHolder.value, it closes the host twice. Otherwise it
 * closes once, closes once more if hasPending is set (clearing that flag), stores IntHolder.value
 * as the result status and calls openPageWithFlags with 2.
 */
package app.pay.ui.handlers;

import android.view.View;

import app.pay.mobile.sdk.data.model.IntHolder;
import lib.core.util.ArrayUtils;

// 卡号校验后返回的点击监听器
public final class RetryClickListener implements View.OnClickListener {

    public final SecurityPage host;

    public RetryClickListener(SecurityPage page) {
        this.host = page;
    }

    @Override
    public final void onClick(View view) {
        int errorCode = ArrayUtils.check(SecurityPage.readCardNo(host), host.config);
        if (errorCode == IntHolder.value.intValue()) {
            host.closeHost();
            host.closeHost();
        } else {
            host.closeHost();
            if (host.config.hasPending) {
                host.closeHost();
                // Clearing the flag means the extra close happens only for the first click after
                // it was set.
                host.config.hasPending = false;
            }
            host.config.resultStatus = IntHolder.value;
            host.openPageWithFlags(2, false, false);
        }
    }
}
