/*
 * Updates XiaoBeiTuiJianActivity's MyRefresView with the refresh mode captured at construction. It
 * matches FlashSaleRefreshAction for this screen.
 */
package app.shouye.recommend;

import app.ids.ViewIds;

import com.example.beicaiyuan.view.ShouYe.XiaoBeiTuiJian.XiaoBeiTuiJianActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RecommendRefreshAction extends Lambda implements Function0 {
    public final XiaoBeiTuiJianActivity activity;
    /**
     * Fixed per instance, so one action carries either REFRESH or LOAD_MORE to the view.
     */
    public final MyRefresView.RefreshMode refreshMode;

    @Override
    public Object invoke() {
        MyRefresView myRefresView = (MyRefresView) activity.findCachedView(ViewIds.actXiaoBeiTuiJianMyRefreshView);
        MyRefresView.update$default(myRefresView, refreshMode, false, 0, null, null, 28);
        return Unit.INSTANCE;
    }

    public RecommendRefreshAction(XiaoBeiTuiJianActivity activity, MyRefresView.RefreshMode refreshMode) {
        super(0);
        this.activity = activity;
        this.refreshMode = refreshMode;
    }
}
