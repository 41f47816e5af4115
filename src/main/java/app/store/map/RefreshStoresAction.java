/*
 * Exposes the store activity's relocate step as a no-argument Kotlin function returning Unit, so
 * it can be passed wherever a Function0 callback is expected.
 */
package app.store.map;

import com.example.beicaiyuan.view.ShouYe.MenDian.MenDianActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Runs the activity's relocate step.
public final class RefreshStoresAction extends Lambda implements Function0 {
    /**
     * The activity whose relocate step runs on each call; it is fixed at construction.
     */
    public final MenDianActivity activity;

    public RefreshStoresAction(MenDianActivity menDianActivity) {
        super(0);
        this.activity = menDianActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        MenDianActivity.access$relocate(activity);
        return Unit.INSTANCE;
    }
}
