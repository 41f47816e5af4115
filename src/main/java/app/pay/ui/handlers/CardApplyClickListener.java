/*
 * Starts a card application from the card page, and ignores the click while the page is busy. When
 * the page skips verification, it submits a cardsecret request directly. Otherwise, if an apply
 * URL is configured, it checks the card source; a passing check logs an apply event and opens that
 * URL, and a failing check shows its message. With neither skipVerify nor an apply URL, the click
 * only resets the card source.
 */
package app.pay.ui.handlers;

import android.view.View;

import app.util.ViewUtils;
import app.pay.mobile.sdk.card.CardSource;
import sdk.pay.mobile.core.strings.PayStrings;
import app.ui.view.UPViewBase;

// 申请卡按钮点击监听器
public final class CardApplyClickListener implements View.OnClickListener {

    public final CardPage host;

    public CardApplyClickListener(CardPage page) {
        this.host = page;
    }

    @Override
    public final void onClick(View view) {
        // Returns before the reset below, so a click while busy leaves the card source untouched.
        if (CardPage.isBusy(host)) {
            return;
        }
        // The reset runs before either branch, so both paths start from a cleared card source.
        host.cardSource.reset();
        if (host.skipVerify) {
            host.state = 104;
            host.needsRefresh = false;
            host.dialogManager.show(PayStrings.Text.SUBMIT);
            host.engine.submit("cardsecret", "", 0);
        } else if (host.config.applyUrl != null) {
            CardSource.CardResult result = host.cardSource.check();
            if(result.isOk()) {
                // The event name is the page name followed by _apply; for example, a page named
                // pay gives pay_apply.
                UPViewBase.trackEvent(host.context, ViewUtils.appendTwo(new StringBuilder(), host.pageName, "_apply"), null, null);
                host.dialogManager.show(PayStrings.Text.SUBMIT);
                host.state = 101;
                host.openUrl(host.config.applyUrl);
            } else host.show(result.value, false);
        }
    }
}
