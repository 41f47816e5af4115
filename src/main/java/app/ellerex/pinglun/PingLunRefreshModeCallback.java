package app.ellerex.pinglun;

import com.example.beicaiyuan.view.ElleRex.PingLun.ElleRexPingLunLieBiaoActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;

import d.f;
import d.b.a.b_2;
import d.b.b.e_2;

public final class PingLunRefreshModeCallback extends e_2 implements b_2 {
    public final ElleRexPingLunLieBiaoActivity activity;

    /**
     * True resets the page to 1 and requests REFRESH; false requests LOAD_MORE from the current
     * page.
     */
    @Override
    public Object a(Object isRefresh) {
        ElleRexPingLunLieBiaoActivity target;
        MyRefresView.RefreshMode loadMode;
        if ((Boolean) isRefresh) {
            ElleRexPingLunLieBiaoActivity.setPage(this.activity, 1);
            target = this.activity;
            loadMode = MyRefresView.RefreshMode.REFRESH;
        } else {
            target = this.activity;
            loadMode = MyRefresView.RefreshMode.LOAD_MORE;
        }

        ElleRexPingLunLieBiaoActivity.refreshList(target, loadMode);
        return f.a;
    }

    public PingLunRefreshModeCallback(ElleRexPingLunLieBiaoActivity activity) {
        super(1);
        this.activity = activity;
    }
}
