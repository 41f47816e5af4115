/*
 * Asks the list screen's refresh view to update in the given mode. It tells the view whether the
 * address list is currently empty and supplies ShowLoadingAction as the callback that shows a
 * loading dialog and reloads the addresses.
 */
package app.address.action;

import app.ids.ViewIds;

import com.example.beicaiyuan.view.WoDe.DiZhiGuanLi.DiZhiListActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;

public final class RefreshAddressListAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final DiZhiListActivity activity;
    public final MyRefresView.RefreshMode refreshMode;

    @Override
    public Object invoke() {
        MyRefresView.update$default((MyRefresView) activity.findCachedView(ViewIds.actDiZhiListMyRefreshView), this.refreshMode, this.activity.addresses.size() == 0, 0, null, new ShowLoadingAction(this), 12);
        return kotlin.Unit.INSTANCE;
    }

    public RefreshAddressListAction(DiZhiListActivity activity, MyRefresView.RefreshMode refreshMode) {
        super(0);
        this.activity = activity;
        this.refreshMode = refreshMode;
    }
}
