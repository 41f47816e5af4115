/*
 * Turns a Boolean refresh flag into a page load for the activity's current pageType. A refresh
 * resets page to 1 and loads with REFRESH, which the load handlers treat as replacing the list. A
 * load-more keeps page and loads with LOAD_MORE, which appends.
 */
package app.coupon;

import com.example.beicaiyuan.view.WoDe.WoDeKaQuan.WoDeKaQuanActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RefreshOrLoadMoreCallback extends Lambda implements Function1 {
    public final WoDeKaQuanActivity activity;

    @Override
    public Object invoke(Object isRefresh) {
        // true: reload from the first page; false: load the next page
        if ((Boolean) isRefresh) {
            this.activity.page = 1;
            WoDeKaQuanActivity.loadPage(this.activity, this.activity.pageType, MyRefresView.RefreshMode.REFRESH);
        } else {
            WoDeKaQuanActivity.loadPage(this.activity, this.activity.pageType, MyRefresView.RefreshMode.LOAD_MORE);
        }

        return Unit.INSTANCE;
    }

    public RefreshOrLoadMoreCallback(WoDeKaQuanActivity activity) {
        super(1);
        this.activity = activity;
    }
}
