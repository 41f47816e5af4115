/*
 * Receives the success flag from AlipayHelper.pay for mode 4 and shows a dialog with the success
 * or failure text. Either way the dialog gets a FinishPayCallback, so both outcomes carry the same
 * finishing action.
 */
package app.purchase;

import app.dialog.MessageDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PayStatusDialogCallback extends Lambda implements Function1 {
    public final OrderSubmitCallback parent;

    public PayStatusDialogCallback(OrderSubmitCallback parent) {
        super(1);
        this.parent = parent;
    }

    @Override
    public Object invoke(Object o) {
        boolean success = (Boolean) o;
        MessageDialog.show$default(MessageDialog.INSTANCE, parent.activity, null, success ? "支付成功" : "支付失败", null, new FinishPayCallback(this), 0.0f, 0.0f, 0, null, 0, null, 0, false, 0.0f, 0, false, 61418);
        return Unit.INSTANCE;
    }
}
