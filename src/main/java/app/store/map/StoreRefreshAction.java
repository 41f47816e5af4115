/*
 * No-argument callback that only sets the autoLocate flag of the MenDianActivity it holds to true;
 * it keeps no state beyond that activity reference.
 */
package app.store.map;

import com.example.beicaiyuan.view.ShouYe.MenDian.MenDianActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreRefreshAction extends Lambda implements Function0 {
    public final MenDianActivity activity;

    @Override
    public Object invoke() {
        MenDianActivity.access$setAutoLocate$p(this.activity, true);
        return Unit.INSTANCE;
    }

    public StoreRefreshAction(MenDianActivity receiver) {
        // Arity 0 matches the parameterless invoke of Function0.
        super(0);
        this.activity = receiver;
    }
}
