/*
 * Submits payment from the pay page. It starts loading, shows the submit dialog, and joins the
 * successful results of the apply card and the secret card into one comma-separated string. It
 * then marks the page as step 3 with no refresh pending. Finally it submits a command named after
 * the normalized order id, with params built from that string and the apply info id.
 */
package app.pay.ui.handlers;

import android.text.TextUtils;
import android.view.View;

import app.util.ViewUtils;
import app.pay.mobile.sdk.card.CardSource;
import sdk.pay.mobile.core.strings.PayStrings;
import lib.core.util.ArrayUtils;

// 支付提交按钮点击监听器
public final class PaySubmitClickListener implements View.OnClickListener {

    public final PayPage host;

    public PaySubmitClickListener(PayPage page) {
        this.host = page;
    }

    @Override
    public final void onClick(View view) {
        PayPage.startLoading(host);
        host.dialogManager.show(PayStrings.Text.SUBMIT);
        
        // 将两张卡的结果用逗号拼接
        String cardInfo = "";
        
        if(host.applyCard != null) {
            CardSource.CardResult result = host.applyCard.getResult();
            if(result.isOk()) {
                // The apply card's value is the first part of the string, and an empty value is
                // kept as is.
                cardInfo = ViewUtils.newBuilderOf("").append(result.value).toString();
            }
        }
        if(host.secretCard != null) {
            CardSource.CardResult result = host.secretCard.getResult();
            if(result.isOk()) {
                String text = result.value;
                if(!TextUtils.isEmpty(text)) {
                    // A comma is added only when both parts are present; for example, apply A and
                    // secret B give A,B, and a failed apply check gives just B.
                    if(!TextUtils.isEmpty(cardInfo)) {
                        cardInfo = ViewUtils.concatTwo(cardInfo, ",");
                    }
                    cardInfo = ViewUtils.concatTwo(cardInfo, text);
                }
            }
        }
        
        host.needsRefresh = false;
        host.step = 3;
        String commandName = ArrayUtils.normalize(host.config.orderId);
        // A null applyInfo passes a null id instead of skipping the submit.
        String params = ArrayUtils.buildParams("2", "1", host.applyInfo != null ? host.applyInfo.getId() : null, cardInfo);
        host.engine.submit(commandName, params, 0);
    }
}
