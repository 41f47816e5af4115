/*
 * Takes a row position and opens a listing screen chosen by the activity's pageType. Type 0 opens
 * ZhaiPeiZhuanQuActivity; any other value opens LeiXingLieBiaoActivity with fixed arguments.
 */
package app.coupon;

import com.example.beicaiyuan.view.ShouYe.LeiXingLieBiaoActivity;
import com.example.beicaiyuan.view.ShouYe.ZhaiPeiZhuanQu.ZhaiPeiZhuanQuActivity;
import com.example.beicaiyuan.view.WoDe.WoDeKaQuan.WoDeKaQuanActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenCouponListAction extends Lambda implements Function1 {

    public final WoDeKaQuanActivity activity;

    @Override
    public Object invoke(Object position) {
        // The position arrives boxed as Object through Function1 and is unboxed here. The target
        // chosen below depends only on pageType, not on which row was clicked.
        this.invoke(((Number) position).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int it) {
        if (this.activity.pageType == 0) {
            ZhaiPeiZhuanQuActivity.Companion.start(this.activity, null, 0);
        } else {
            LeiXingLieBiaoActivity.Launcher.start(LeiXingLieBiaoActivity.companion, this.activity, null, 83, 0, 10);
        }
    }

    public OpenCouponListAction(WoDeKaQuanActivity activity) {
        super(1);
        this.activity = activity;
    }
}
