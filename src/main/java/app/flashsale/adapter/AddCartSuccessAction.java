/*
 * Runs after the picker opened by FlashSaleItemAction finishes and shows a fixed text message
 * through MessageDialog in that action's activity.
 */
package app.flashsale.adapter;

import app.dialog.MessageDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AddCartSuccessAction extends Lambda implements Function1 {
    public final FlashSaleItemAction itemAction;

    @Override
    public Object invoke(Object o1) {
        ((Number) o1).intValue();
        MessageDialog.show(MessageDialog.INSTANCE, itemAction.activity, null, "加入购物车成功", null, null, 0.0F, 0.0F, 0, null, 0, null, 0, false, 0.0F, 0, false, 61434);
        return Unit.INSTANCE;
    }

    public AddCartSuccessAction(FlashSaleItemAction itemAction) {
        super(1);
        this.itemAction = itemAction;
    }
}
