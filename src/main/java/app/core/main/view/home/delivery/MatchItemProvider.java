/*
 * Maps a row position to that product's id in activity.items and opens AreaPicker's picker with
 * the activity and that id.
 */
package app.core.main.view.home.delivery;

import app.area.AreaPicker;

import com.example.beicaiyuan.view.ShouYe.ZhaiPeiZhuanQu.ZhaiPeiZhuanQuActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 宅配专区加入购物车回调：收到行位置
 */
public final class MatchItemProvider extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final ZhaiPeiZhuanQuActivity activity;

    public MatchItemProvider(ZhaiPeiZhuanQuActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Integer position) {
        // position is used as given, so it must be a valid index into activity.items when this
        // runs.
        AreaPicker.showPicker$default(AreaPicker.INSTANCE, activity, activity.items.get(position).id, 0, null, 12);
        return Unit.INSTANCE;
    }
}
