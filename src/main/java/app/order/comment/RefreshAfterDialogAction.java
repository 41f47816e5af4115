/*
 * Action run from the success dialog set up by DialogResultCallback; it reaches the activity
 * through that owner and calls finishActivity on it.
 */
package app.order.comment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshAfterDialogAction extends Lambda implements Function0 {
    public final DialogResultCallback owner;

    @Override
    public Object invoke() {
        this.owner.activity.finishActivity();
        return Unit.INSTANCE;
    }

    public RefreshAfterDialogAction(DialogResultCallback owner) {
        super(0);
        this.owner = owner;
    }
}
