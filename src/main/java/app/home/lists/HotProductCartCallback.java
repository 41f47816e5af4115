/*
 * A no-argument callback that opens the shopping cart, GouWuCheActivity, from the hot product list
 * activity it holds, then returns Unit.INSTANCE.
 */
package app.home.lists;

import com.example.beicaiyuan.view.GouWuChe.GouWuCheActivity;
import com.example.beicaiyuan.view.ShouYe.ReXiaoChanPinLieBiaoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HotProductCartCallback extends Lambda<Unit> implements Function0<Unit> {
    public final ReXiaoChanPinLieBiaoActivity activity;

    public HotProductCartCallback(ReXiaoChanPinLieBiaoActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        GouWuCheActivity.start(activity);
        return Unit.INSTANCE;
    }
}
