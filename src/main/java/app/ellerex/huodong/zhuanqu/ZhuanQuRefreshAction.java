/*
 * Holds an activity and a refresh mode and does no work until invoked. When invoked, it finds the
 * activity's refresh view and calls MyRefresView.update$default with the stored mode and fixed
 * remaining arguments.
 */
package app.ellerex.huodong.zhuanqu;

import com.example.beicaiyuan.view.ElleRex.HuoDongMoKuai.HuoDongZhuanQuActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;

import app.ids.ViewIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ZhuanQuRefreshAction extends Lambda<Unit> implements Function0<Unit> {
    public final HuoDongZhuanQuActivity activity;
    public final MyRefresView.RefreshMode loadMode;

    @Override
    public Unit invoke() {
        // The view is looked up on each call, so the action only has to keep the activity
        // reference and the mode.
        MyRefresView.update$default((MyRefresView)this.activity.findViewById(ViewIds.actHuoDongZhuanQuMyRefreshView), this.loadMode, false, 0, null, null, 28);
        return Unit.INSTANCE;
    }

    public ZhuanQuRefreshAction(HuoDongZhuanQuActivity activity, MyRefresView.RefreshMode loadMode) {
        super(0);
        this.activity = activity;
        this.loadMode = loadMode;
    }
}
