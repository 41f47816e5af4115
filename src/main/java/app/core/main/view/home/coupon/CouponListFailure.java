package app.core.main.view.home.coupon;

import app.ids.ViewIds;

import com.example.beicaiyuan.view.ShouYe.YouHuiQuan.YouHuiQuanActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when the coupon list request ends, answered or not, and ends the pull in the given mode.
 */
public final class CouponListFailure extends Lambda<Unit> implements Function0<Unit> {
    public final YouHuiQuanActivity activity;
    public final MyRefresView.RefreshMode mode;

    public CouponListFailure(YouHuiQuanActivity activity, MyRefresView.RefreshMode mode) {
        super(0);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public Unit invoke() {
        MyRefresView.update$default((MyRefresView) activity.findCachedView(ViewIds.actYouHuiQuanMyRefreshView), mode, false, 0, null, null, 28);
        return Unit.INSTANCE;
    }
}
