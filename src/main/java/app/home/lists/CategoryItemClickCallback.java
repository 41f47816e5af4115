/*
 * Turns a row position from the category list into an AreaPicker dialog for that row's item.
 */
package app.home.lists;

import app.area.AreaPicker;

import com.example.beicaiyuan.view.ShouYe.LeiXingLieBiaoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 分类页商品点击回调
 */
public final class CategoryItemClickCallback extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final LeiXingLieBiaoActivity activity;

    public CategoryItemClickCallback(LeiXingLieBiaoActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Integer position) {
        // The position indexes activity.items, so it must be within the list last given to the
        // adapter. Only the item id is passed explicitly, and the remaining arguments are left to
        // showPicker$default.
        AreaPicker.showPicker$default(AreaPicker.INSTANCE, activity, activity.items.get(position).id, 0, null, 12);
        return Unit.INSTANCE;
    }
}
