/*
 * No-argument action that opens GouWuCheActivity through its static start method. It starts from
 * the XiaoBeiTuiJianActivity it holds and keeps no other state.
 */
package app.shouye.recommend;

import com.example.beicaiyuan.view.GouWuChe.GouWuCheActivity;
import com.example.beicaiyuan.view.ShouYe.XiaoBeiTuiJian.XiaoBeiTuiJianActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenCartAction extends Lambda implements Function0 {
    public final XiaoBeiTuiJianActivity activity;

    @Override
    public Object invoke() {
        GouWuCheActivity.start(activity);
        return Unit.INSTANCE;
    }

    public OpenCartAction(XiaoBeiTuiJianActivity activity) {
        super(0);
        this.activity = activity;
    }
}
