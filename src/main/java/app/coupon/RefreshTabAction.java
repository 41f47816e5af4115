package app.coupon;

import app.ids.ViewIds;
import com.example.beicaiyuan.view.WoDe.WoDeKaQuan.WoDeKaQuanActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Passes the refresh mode and an is-empty flag for the shared items list to the activity's refresh
 * view. It also supplies a ShowLoadingTabAction, which shows the loading dialog and reloads from
 * the first page of the current pageType when called.
 */
public final class RefreshTabAction extends Lambda implements Function0 {
    public final WoDeKaQuanActivity activity;
    public final MyRefresView.RefreshMode refreshMode;

    @Override
    public Object invoke() {
        MyRefresView refreshView = (MyRefresView) activity.findCachedView(ViewIds.actWoDeKaQuanMyRefreshView);

        MyRefresView.update$default(refreshView, this.refreshMode, this.activity.items.size() == 0, 0, null, new ShowLoadingTabAction(this), 12);
        return Unit.INSTANCE;
    }
    
    public RefreshTabAction(WoDeKaQuanActivity activity, MyRefresView.RefreshMode refreshMode) {
        super(0);
        this.activity = activity;
        this.refreshMode = refreshMode;
    }
}
