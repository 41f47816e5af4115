package app.promo.fullreduce;

import app.area.AreaPicker;

import com.example.beicaiyuan.view.ShouYe.ManJianZhuanQu.ManJianZhuanQuActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Hands the id of the product at the given position of the items list to AreaPicker.
public final class OpenGoodsDetailAction extends Lambda implements Function1 {
    public final ManJianZhuanQuActivity activity;

    public OpenGoodsDetailAction(ManJianZhuanQuActivity manJianZhuanQuActivity) {
        super(1);
        this.activity = manJianZhuanQuActivity;
    }

    /**
     * Unboxes the Integer position and delegates to the typed overload.
     */
    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int i) {
        // i must be a valid index into activity.items, or get throws. The remaining arguments are
        // the defaults.
        AreaPicker.showPicker$default(AreaPicker.INSTANCE, activity, activity.items.get(i).id, 0, null, 12);
    }
}
