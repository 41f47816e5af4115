/*
 * Finishes the OrderSubmitCallback's activity as a no-argument Kotlin function. When invoked, it
 * sets the result code -1 (Activity.RESULT_OK) before calling finishActivity, then returns Unit.
 */
package unnamed;

import app.purchase.OrderSubmitCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FinishActivityAction extends Lambda implements Function0 {
    public final int kind;
    public final Object host;

    public FinishActivityAction(int i, Object obj) {
        super(0);
        this.kind = i;
        this.host = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        // Kinds 0 and 1 run identical steps. Any other kind throws a NullPointerException through
        // throw null.
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            ((OrderSubmitCallback) this.host).activity.setResult(-1);
            ((OrderSubmitCallback) this.host).activity.finishActivity();
            return Unit.INSTANCE;
        }
        ((OrderSubmitCallback) this.host).activity.setResult(-1);
        ((OrderSubmitCallback) this.host).activity.finishActivity();
        return Unit.INSTANCE;
    }
}
