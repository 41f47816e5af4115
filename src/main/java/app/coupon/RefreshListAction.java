/*
 * Updates the activity's refresh view after a load. It tells the view the refresh mode and whether
 * the shared items list is empty. It also gives the view a ShowLoadingAction, which shows the
 * loading dialog and requests the first page if the view runs it.
 */
package app.coupon;

import app.ids.ViewIds;
import com.example.beicaiyuan.view.WoDe.WoDeKaQuan.WoDeKaQuanActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshListAction extends Lambda implements Function0 {

    public final WoDeKaQuanActivity activity;
    public final MyRefresView.RefreshMode refreshMode;

    @Override
    public Object invoke() {
        MyRefresView refreshView = (MyRefresView) activity.findCachedView(ViewIds.actWoDeKaQuanMyRefreshView);

        MyRefresView.update$default(refreshView, this.refreshMode, this.activity.items.size() == 0, 0, null, new ShowLoadingAction(this), 12);
        return Unit.INSTANCE;
    }

    public RefreshListAction(WoDeKaQuanActivity activity, MyRefresView.RefreshMode refreshMode) {
        super(0);
        this.activity = activity;
        this.refreshMode = refreshMode;
    }
}
