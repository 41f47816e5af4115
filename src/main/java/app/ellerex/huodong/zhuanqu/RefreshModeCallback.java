/*
 * Maps a boolean refresh flag from the refresh view into a list load on HuoDongZhuanQuActivity.
 * True resets the page counter to 1 and loads in REFRESH mode. False keeps the current page and
 * loads in LOAD_MORE mode.
 */
package app.ellerex.huodong.zhuanqu;

import com.example.beicaiyuan.view.ElleRex.HuoDongMoKuai.HuoDongZhuanQuActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RefreshModeCallback extends Lambda implements Function1 {
    public final HuoDongZhuanQuActivity activity;

    @Override
    public Object invoke(Object isRefresh) {
        HuoDongZhuanQuActivity target;
        MyRefresView.RefreshMode loadMode;
        if ((Boolean) isRefresh) {
            // The page is reset before loadList is called, so the activity's page is already 1
            // when the load runs.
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

    public RefreshModeCallback(HuoDongZhuanQuActivity activity) {
        super(1);
        this.activity = activity;
    }
}
