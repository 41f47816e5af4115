/*
 * Holds the comment list activity and a refresh mode. When invoked, it finds the activity's
 * refresh view and calls MyRefresView.update$default with that mode and fixed remaining arguments.
 */
package app.ellerex.pinglun;

import com.example.beicaiyuan.view.ElleRex.PingLun.ElleRexPingLunLieBiaoActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;

import app.ids.ViewIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PingLunRefreshAction extends Lambda<Unit> implements Function0<Unit> {
    public final ElleRexPingLunLieBiaoActivity activity;
    public final MyRefresView.RefreshMode loadMode;

    @Override
    public Unit invoke() {
        // The view is looked up on each call, so the action only keeps the activity and the mode.
        MyRefresView.update$default((MyRefresView)this.activity.findViewById(ViewIds.actElleRexPingLunLieBiaoMyRefreshView), this.loadMode, false, 0, null, null, 28);
        return Unit.INSTANCE;
    }

    public PingLunRefreshAction(ElleRexPingLunLieBiaoActivity activity, MyRefresView.RefreshMode loadMode) {
        super(0);
        this.activity = activity;
        this.loadMode = loadMode;
    }
}
