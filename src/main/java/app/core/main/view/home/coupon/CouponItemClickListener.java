/*
 * Takes a tapped coupon row position and hands it, with the activity, to
 * YouHuiQuanActivity.useCouponAt.
 */
package app.core.main.view.home.coupon;

import com.example.beicaiyuan.view.ShouYe.YouHuiQuan.YouHuiQuanActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 领取按钮回调：领取该行的优惠券
 */
public final class CouponItemClickListener extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final YouHuiQuanActivity activity;

    public CouponItemClickListener(YouHuiQuanActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Integer position) {
        // The position is passed on exactly as the row reported it, with no bounds check here.
        YouHuiQuanActivity.useCouponAt(activity, position);
        return Unit.INSTANCE;
    }
}
