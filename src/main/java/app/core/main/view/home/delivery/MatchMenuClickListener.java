/*
 * Title-bar menu action of the home-delivery screen; each invocation calls GouWuCheActivity.start
 * with the delivery activity as the screen to start from.
 */
package app.core.main.view.home.delivery;

import com.example.beicaiyuan.view.GouWuChe.GouWuCheActivity;
import com.example.beicaiyuan.view.ShouYe.ZhaiPeiZhuanQu.ZhaiPeiZhuanQuActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 宅配专区标题栏菜单：打开购物车
 */
public final class MatchMenuClickListener extends Lambda<Unit> implements Function0<Unit> {
    public final ZhaiPeiZhuanQuActivity activity;

    public MatchMenuClickListener(ZhaiPeiZhuanQuActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        GouWuCheActivity.start(activity);
        return Unit.INSTANCE;
    }
}
