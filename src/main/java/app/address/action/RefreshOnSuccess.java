/*
 * Boolean result callback for the list screen. True triggers a reload of the addresses in REFRESH
 * mode through refreshFrom, and false leaves the current list as it is.
 */
package app.address.action;

import com.example.beicaiyuan.view.WoDe.DiZhiGuanLi.DiZhiListActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;

public final class RefreshOnSuccess extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final DiZhiListActivity activity;

    @Override
    public Object invoke(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            DiZhiListActivity.refreshFrom(this.activity, MyRefresView.RefreshMode.REFRESH);
        }
        return kotlin.Unit.INSTANCE;
    }

    public RefreshOnSuccess(DiZhiListActivity activity) {
        super(1);
        this.activity = activity;
    }
}
