/*
 * Wraps a deferred cart count update as a no-argument Kotlin function. When invoked, it passes the
 * two stored integers and an empty string to updateCount on the object reached through the
 * CartItemActions target's this$0, then returns Unit.
 */
package unnamed;

import app.cart.ui.CartFragment;
import app.cart.ui.CartItemActions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CallbackAction extends Lambda implements Function0 {
    public final int kind;
    public final int firstArg;
    public final int secondArg;
    public final Object target;

    public CallbackAction(int i, int i2, int i3, Object obj) {
        super(0);
        this.kind = i;
        this.firstArg = i2;
        this.secondArg = i3;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        // Kinds 0 and 1 follow identical paths. Any other kind reaches throw null, which raises a
        // NullPointerException.
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            ((CartItemActions) this.target).this$0.updateCount(this.firstArg, this.secondArg, "");
            return Unit.INSTANCE;
        }
        ((CartItemActions) this.target).this$0.updateCount(this.firstArg, this.secondArg, "");
        return Unit.INSTANCE;
    }
}
