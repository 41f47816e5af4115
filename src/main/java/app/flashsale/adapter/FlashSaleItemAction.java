/*
 * Item action for the flash-sale list. It takes a list position, reads that item's id from
 * activity.items and opens AreaPicker for it, passing an AddCartSuccessAction as the callback.
 */
package app.flashsale.adapter;

import app.area.AreaPicker;

import com.example.beicaiyuan.view.ShouYe.XianShiQiangGou.XianShiQiangGouActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FlashSaleItemAction extends Lambda implements Function1 {
    public final XianShiQiangGouActivity activity;

    @Override
    public Object invoke(Object o) {
        int position = ((Number) o).intValue();
        // position must be a valid index into activity.items, or get throws.
        AreaPicker.showPicker$default(AreaPicker.INSTANCE, this.activity, activity.items.get(position).id, 0, new AddCartSuccessAction(this), 4);
        return Unit.INSTANCE;
    }

    public FlashSaleItemAction(XianShiQiangGouActivity activity) {
        super(1);
        this.activity = activity;
    }
}
