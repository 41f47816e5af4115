package app.ellerex.huodong.zhuanqu;

import com.example.beicaiyuan.view.ElleRex.HuoDongMoKuai.HuoDongZhuanQuActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;

import app.ids.ViewIds;
import d.f;
import d.b.a.a_2;
import d.b.b.e_2;

/**
 * Holds a refresh mode and, when run, applies it to this screen's refresh view, so the view's
 * state matches whichever load is in progress.
 */
public final class ZhuanQuRefreshAction extends e_2 implements a_2 {
    public final HuoDongZhuanQuActivity activity;
    public final MyRefresView.RefreshMode loadMode;

    @Override
    public Object a() {
        MyRefresView.setRefreshMode((MyRefresView)this.activity.findCachedView(ViewIds.actHuoDongZhuanQuMyRefreshView), this.loadMode, false, 0, null, null, 28);
        return f.a;
    }

    public ZhuanQuRefreshAction(HuoDongZhuanQuActivity activity, MyRefresView.RefreshMode loadMode) {
        super(0);
        this.activity = activity;
        this.loadMode = loadMode;
    }
}
