/*
 * Turns the refresh view's boolean callback into a new-products list request. True resets the page
 * to 1 and reloads in REFRESH mode, and false requests more in LOAD_MORE mode.
 */
package app.home.lists;

import com.example.beicaiyuan.view.ShouYe.XinPinShangShiActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class XinPinLoadAction extends Lambda implements Function1 {
    public final XinPinShangShiActivity activity;

    public XinPinLoadAction(XinPinShangShiActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        boolean isRefresh = ((Boolean) obj).booleanValue();
        if (isRefresh) {
            XinPinShangShiActivity.setPage(this.activity, 1);
            XinPinShangShiActivity.refreshList(this.activity, MyRefresView.RefreshMode.REFRESH);
        } else {
            XinPinShangShiActivity.refreshList(this.activity, MyRefresView.RefreshMode.LOAD_MORE);
        }
        return Unit.INSTANCE;
    }
}
