/*
 * Turns the pull view's Boolean into a refresh mode. true resets page to 1 and uses REFRESH, and
 * false keeps page and uses LOAD_MORE.
 */
package app.notice.list;

import com.example.beicaiyuan.view.ShouYe.XiaoXi.XiaoXiLieBiaoActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RefreshToggleHandler extends Lambda implements Function1 {
    @Override
    public Object invoke(Object isRefresh) {
        // Unboxing a null argument here throws NullPointerException before page or mode is
        // touched.
        if ((Boolean)isRefresh)
            this.activity.page=1;
        XiaoXiLieBiaoActivity.refreshWithMode( activity,  (Boolean)isRefresh ? MyRefresView.RefreshMode.REFRESH : MyRefresView.RefreshMode.LOAD_MORE);
        return Unit.INSTANCE;
    }

    public final XiaoXiLieBiaoActivity activity;

    public RefreshToggleHandler(XiaoXiLieBiaoActivity activity) {
        super(1);
        this.activity=activity;
    }
}
