/*
 * Item action for XiaoBeiTuiJianActivity. It takes a list position, reads that item's id from
 * activity.items and opens AreaPicker for it with no callback, unlike FlashSaleItemAction.
 */
package app.shouye.recommend;

import app.area.AreaPicker;

import com.example.beicaiyuan.view.ShouYe.XiaoBeiTuiJian.XiaoBeiTuiJianActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RecommendItemAction extends Lambda implements Function1 {
    public final XiaoBeiTuiJianActivity activity;

    @Override
    public Object invoke(Object o) {
        // An out-of-range position makes get throw.
        int position = ((Number) o).intValue();
        AreaPicker.showPicker$default(AreaPicker.INSTANCE, this.activity, activity.items.get(position).id, 0, null, 12);
        return Unit.INSTANCE;
    }

    public RecommendItemAction(XiaoBeiTuiJianActivity activity) {
        super(1);
        this.activity = activity;
    }
}
