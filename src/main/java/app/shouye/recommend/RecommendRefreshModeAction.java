/*
 * Turns the refresh view's boolean signal into a load for XiaoBeiTuiJianActivity. True resets the
 * page to 1 and reloads with REFRESH. False asks for the next page with LOAD_MORE.
 */
package app.shouye.recommend;

import com.example.beicaiyuan.view.ShouYe.XiaoBeiTuiJian.XiaoBeiTuiJianActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RecommendRefreshModeAction extends Lambda implements Function1 {
    public final XiaoBeiTuiJianActivity activity;

    @Override
    public Object invoke(Object o) {
        if (((Boolean) o)) {
            // The page is reset before refreshWithMode runs, so the reload sees page 1.
            XiaoBeiTuiJianActivity.setPage(activity, 1);
            XiaoBeiTuiJianActivity xiaoBeiTuiJianActivity = activity;
            XiaoBeiTuiJianActivity.refreshWithMode(xiaoBeiTuiJianActivity, MyRefresView.RefreshMode.REFRESH);
        } else {
            // The page is left alone, because RecommendResultHandler already raised it after the
            // last successful load.
            XiaoBeiTuiJianActivity xiaoBeiTuiJianActivity2 = activity;
            XiaoBeiTuiJianActivity.refreshWithMode(xiaoBeiTuiJianActivity2, MyRefresView.RefreshMode.LOAD_MORE);
        }
        return Unit.INSTANCE;
    }

    public RecommendRefreshModeAction(XiaoBeiTuiJianActivity activity) {
        super(1);
        this.activity = activity;
    }
}
