/*
 * Advances the security page when Next is clicked, and ignores the click while the page is busy.
 * After resetting the card panel, it shows the next step of the primary apply info if that is
 * present and non-empty, and otherwise the secondary's. Only when both are missing or empty and an
 * apply URL is configured does it validate the card panel. A passing check logs an _apply event,
 * shows the submit dialog, sets pending code 101 and submits the panel's value with the page's
 * request params. A failing check shows its message.
 */
package app.pay.ui.handlers;

import android.view.View;

import app.util.ViewUtils;
import app.pay.mobile.sdk.card.CardSource;
import sdk.pay.mobile.core.strings.PayStrings;
import app.ui.view.UPViewBase;

// 下一步按钮点击监听器
public final class NextStepClickListener implements View.OnClickListener {

    public final SecurityPage host;

    public NextStepClickListener(SecurityPage page) {
        this.host = page;
    }

    @Override
    public final void onClick(View view) {
        if (SecurityPage.isBusy(host)) {
            return;
        }
        host.cardPanel.reset();
        
        if(host.primaryInfo != null && !host.primaryInfo.isEmpty()) {
            host.show(host.primaryInfo.nextStep, false);
        } else {
            // Reached only when primaryInfo is null or empty; if secondaryInfo is too and no apply
            // URL is set, the click does nothing beyond the reset.
            if(host.secondaryInfo != null && !host.secondaryInfo.isEmpty()) {
                host.show(host.secondaryInfo.nextStep, false);
            } else if(host.config.applyUrl != null) {
                CardSource.CardResult result = host.cardPanel.check();
                if(result.isOk()) {
                    UPViewBase.trackEvent(host.context, ViewUtils.appendTwo(new StringBuilder(), host.pageName, "_apply"), null, null);
                    host.dialogManager.show(PayStrings.Text.SUBMIT);
                    host.pendingCode = 101;
                    host.submit(host.cardPanel.check().value, host.getRequestParams());
                } else host.show(result.value, false);
            }
        }
    }
}
