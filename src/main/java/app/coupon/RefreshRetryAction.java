/*
 * Reports the finished load to the activity's refresh view. It passes the refresh mode and whether
 * items is empty, along with a ShowLoadingRetryAction. If the view invokes that action, it shows
 * the loading dialog and loads the first page again.
 */
package app.coupon;

import app.ids.ViewIds;
import com.example.beicaiyuan.view.WoDe.WoDeKaQuan.WoDeKaQuanActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshRetryAction extends Lambda implements Function0 {
    public final WoDeKaQuanActivity activity;
    public final MyRefresView.RefreshMode refreshMode;

    @Override
    public Object invoke() {
        MyRefresView refreshView = (MyRefresView) activity.findCachedView(ViewIds.actWoDeKaQuanMyRefreshView);

        MyRefresView.update$default(refreshView, this.refreshMode, this.activity.items.size() == 0, 0, null, new ShowLoadingRetryAction(this), 12);
        return Unit.INSTANCE;
    }

    public RefreshRetryAction(WoDeKaQuanActivity activity, MyRefresView.RefreshMode refreshMode) {
        super(0);
        this.activity = activity;
        this.refreshMode = refreshMode;
    }
}
