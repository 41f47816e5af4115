/*
 * Receives the refresh view's result. true resets page to 1 and calls loadPage in REFRESH mode;
 * false keeps the current page and calls loadPage in LOAD_MORE mode.
 */
package app.favorites;

import com.example.beicaiyuan.view.WoDe.WoDeShouCang.WoDeShouCangActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RefreshModeCallback extends Lambda implements Function1 {

    public final WoDeShouCangActivity activity;

    public RefreshModeCallback(WoDeShouCangActivity adapt) {
        super(1);
        this.activity = adapt;
    }

    @Override
    public Object invoke(Object value) {
        boolean isRefresh = (Boolean)value;
        if (isRefresh) {
            // page is reset before loadPage is called; the load-more branch leaves the counter
            // where the last successful load put it.
            activity.page = 1;
            WoDeShouCangActivity.loadPage(activity, MyRefresView.RefreshMode.REFRESH);
        } else {
            WoDeShouCangActivity.loadPage(activity, MyRefresView.RefreshMode.LOAD_MORE);
        }

        return Unit.INSTANCE;
    }


}
