/*
 * Turns the comment list's refresh flag into a load call. True resets the activity's page to 1 and
 * loads in REFRESH mode. False keeps the page and loads in LOAD_MORE mode.
 */
package app.ellerex.pinglun;

import com.example.beicaiyuan.view.ElleRex.PingLun.ElleRexPingLunLieBiaoActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PingLunRefreshModeCallback extends Lambda implements Function1 {
    public final ElleRexPingLunLieBiaoActivity activity;

    @Override
    public Object invoke(Object isRefresh) {
        ElleRexPingLunLieBiaoActivity target;
        MyRefresView.RefreshMode loadMode;
        // The argument is unboxed from Boolean, so a null value throws NullPointerException here.
        if ((Boolean) isRefresh) {
            this.activity.page = 1;
            target = this.activity;
            loadMode = MyRefresView.RefreshMode.REFRESH;
        } else {
            target = this.activity;
            loadMode = MyRefresView.RefreshMode.LOAD_MORE;
        }

        target.loadList(loadMode);
        return Unit.INSTANCE;
    }

    public PingLunRefreshModeCallback(ElleRexPingLunLieBiaoActivity activity) {
        super(1);
        this.activity = activity;
    }
}
