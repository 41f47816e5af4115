/*
 * Empties the head's LinearLayout and then calls the activity's loadData, so whatever loadData
 * puts into that container starts from no children.
 */
package app.modules.main.ui.ellerex.huodong;

import android.widget.LinearLayout;

import com.example.beicaiyuan.R;
import com.example.beicaiyuan.view.ElleRex.HuoDongMoKuai.HuoDongZhuanQuActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when the head request has finished: clears the pinned-activity buttons and loads them again.
 */
public final class ZhuanQuIndexErrorCallback extends Lambda<Unit> implements Function0<Unit> {
    public final HuoDongZhuanQuActivity activity;

    public ZhuanQuIndexErrorCallback(HuoDongZhuanQuActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        ((LinearLayout) activity.mHead.findViewById(R.id.listHuoDongMoKuaiZhuanQuHeadLinear)).removeAllViews();
        // The clear above must run first, or buttons from an earlier load would stay beside the
        // new ones.
        activity.loadData();
        return Unit.INSTANCE;
    }
}
