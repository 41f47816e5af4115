/*
 * Checks the card number read from the card page against the config and closes the host twice in
 * every case. When the check code differs from IntHolder.value, it stores that value as the result
 * status and calls openPageWithFlags with 2.
 */
package app.pay.ui.handlers;

import android.view.View;

import app.pay.mobile.sdk.data.model.IntHolder;
import lib.core.util.ArrayUtils;

// 卡号校验点击监听器
public final class VerifyClickListener implements View.OnClickListener {

    public final CardPage host;

    public VerifyClickListener(CardPage page) {
        this.host = page;
    }

    @Override
    public final void onClick(View view) {
        int errorCode = ArrayUtils.check(CardPage.readCardNo(host), host.config);
        // Both closes run before the result is compared, unlike the retry listener, which closes
        // according to the result.
        host.closeHost();
        host.closeHost();
        if (errorCode != IntHolder.value.intValue()) {
            host.config.resultStatus = IntHolder.value;
            host.openPageWithFlags(2, false, false);
        }
    }
}
