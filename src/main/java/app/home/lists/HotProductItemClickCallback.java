/*
 * Turns a row position from the hot product list into an AreaPicker dialog for that row's item.
 */
package app.home.lists;

import app.area.AreaPicker;

import com.example.beicaiyuan.view.ShouYe.ReXiaoChanPinLieBiaoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 热销产品列表商品点击回调
 */
public final class HotProductItemClickCallback extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final ReXiaoChanPinLieBiaoActivity activity;

    public HotProductItemClickCallback(ReXiaoChanPinLieBiaoActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Integer position) {
        // The position must index an existing entry of activity.items. That entry's id is the only
        // value passed explicitly, and the remaining arguments come from showPicker$default.
        AreaPicker.showPicker$default(AreaPicker.INSTANCE, activity, activity.items.get(position).id, 0, null, 12);
        return Unit.INSTANCE;
    }
}
