/*
 * Receives the row position from ZhuanQuItemAdapter's click on the level text and passes it
 * unchanged to the activity's openItem.
 */
package app.modules.main.ui.ellerex.huodong;

import com.example.beicaiyuan.view.ElleRex.HuoDongMoKuai.HuoDongZhuanQuActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The row whose like count was tapped is liked through the activity.
 */
public final class ZhuanQuItemSelectCallback extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final HuoDongZhuanQuActivity activity;

    public ZhuanQuItemSelectCallback(HuoDongZhuanQuActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Integer position) {
        // No bounds check happens here; the position comes from the tag set for the bound row.
        activity.openItem(position);
        return Unit.INSTANCE;
    }
}
