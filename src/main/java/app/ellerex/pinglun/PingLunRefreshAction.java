package app.ellerex.pinglun;

import com.example.beicaiyuan.view.ElleRex.PingLun.ElleRexPingLunLieBiaoActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;

import app.ids.ViewIds;
import d.f;
import d.b.a.a_2;
import d.b.b.e_2;

/**
 * Holds a refresh mode and, when run, applies it to this list screen's refresh view.
 */
public final class PingLunRefreshAction extends e_2 implements a_2 {
    public final ElleRexPingLunLieBiaoActivity activity;
    public final MyRefresView.RefreshMode loadMode;

    @Override
    public Object a() {
        MyRefresView.setRefreshMode((MyRefresView)this.activity.findCachedView(ViewIds.actElleRexPingLunLieBiaoMyRefreshView), this.loadMode, false, 0, null, null, 28);
        return f.a;
    }

    public PingLunRefreshAction(ElleRexPingLunLieBiaoActivity activity, MyRefresView.RefreshMode loadMode) {
        super(0);
        this.activity = activity;
        this.loadMode = loadMode;
    }
}
