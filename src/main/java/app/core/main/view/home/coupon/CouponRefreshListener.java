/*
 * Pull-to-refresh handler of the coupon center; each call reloads the list through
 * YouHuiQuanActivity.refreshFrom in REFRESH mode.
 */
package app.core.main.view.home.coupon;

import com.example.beicaiyuan.view.ShouYe.YouHuiQuan.YouHuiQuanActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 领券中心下拉刷新（上拉已关闭）
 */
public final class CouponRefreshListener extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final YouHuiQuanActivity activity;

    public CouponRefreshListener(YouHuiQuanActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Boolean toTop) {
        // toTop is never read, so a call for either direction takes the same REFRESH path.
        YouHuiQuanActivity.refreshFrom(activity, MyRefresView.RefreshMode.REFRESH);
        return Unit.INSTANCE;
    }
}
