/*
 * Turns a row position from the gift list into an AreaPicker dialog for that row's item.
 */
package app.home.lists;

import app.area.AreaPicker;

import com.example.beicaiyuan.view.ShouYe.LiWuActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 礼物页商品点击回调
 */
public final class GiftItemClickCallback extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final LiWuActivity activity;

    public GiftItemClickCallback(LiWuActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Integer position) {
        // position indexes activity.items and must be within it. Only the item id is passed
        // explicitly, and the other arguments are left to showPicker$default.
        AreaPicker.showPicker$default(AreaPicker.INSTANCE, activity, activity.items.get(position).id, 0, null, 12);
        return Unit.INSTANCE;
    }
}
