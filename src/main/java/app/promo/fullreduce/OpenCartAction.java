/*
 * Wraps the cart screen launch as a no-argument Kotlin function, using the held activity as the
 * starting context.
 */
package app.promo.fullreduce;

import com.example.beicaiyuan.view.GouWuChe.GouWuCheActivity;
import com.example.beicaiyuan.view.ShouYe.ManJianZhuanQu.ManJianZhuanQuActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Opens the shopping cart.
public final class OpenCartAction extends Lambda implements Function0 {
    public final ManJianZhuanQuActivity activity;

    public OpenCartAction(ManJianZhuanQuActivity manJianZhuanQuActivity) {
        super(0);
        this.activity = manJianZhuanQuActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // Launches the cart on each invocation; the result is always Unit.
        GouWuCheActivity.start(activity);
        return Unit.INSTANCE;
    }
}
