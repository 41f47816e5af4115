/*
 * Exposed as a no-argument Kotlin function returning Unit. Turning autoLocate on lets
 * StoreMapStatusListener act again on finished map moves, either reloading stores or drawing city
 * pins.
 */
package app.store.map;

import com.example.beicaiyuan.view.ShouYe.MenDian.MenDianActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Sets the activity's auto-locate flag to true.
public final class ReloadStoresAction extends Lambda implements Function0 {
    public final MenDianActivity activity;

    public ReloadStoresAction(MenDianActivity menDianActivity) {
        super(0);
        this.activity = menDianActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        MenDianActivity.access$setAutoLocate$p(activity, true);
        return Unit.INSTANCE;
    }
}
