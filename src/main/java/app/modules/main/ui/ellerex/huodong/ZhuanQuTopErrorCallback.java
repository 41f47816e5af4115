package app.modules.main.ui.ellerex.huodong;

import com.example.beicaiyuan.view.ElleRex.HuoDongMoKuai.HuoDongZhuanQuActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when the pinned-activity request has finished: loads the first page of the activity list.
 */
public final class ZhuanQuTopErrorCallback extends Lambda<Unit> implements Function0<Unit> {
    public final HuoDongZhuanQuActivity activity;

    public ZhuanQuTopErrorCallback(HuoDongZhuanQuActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.page = 1;
        activity.loadList(MyRefresView.RefreshMode.NORMAL);
        return Unit.INSTANCE;
    }
}
