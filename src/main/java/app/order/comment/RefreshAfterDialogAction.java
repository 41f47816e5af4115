package app.order.comment;

import d.Unit;
import d.b.a.Function0;
import d.b.b.Lambda;

/**
 * Action of the success dialog; the activity closes only once this runs.
 */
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
