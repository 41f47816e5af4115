/*
 * Given to the payment status dialog by PayStatusDialogCallback. When invoked, it sets RESULT_OK
 * on the purchase activity and then finishes it, reaching that activity through parent.parent.
 */
package app.purchase;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishPayCallback extends Lambda implements Function0 {
    public final PayStatusDialogCallback parent;

    public FinishPayCallback(PayStatusDialogCallback parent) {
        super(0);
        this.parent = parent;
    }

    @Override
    public Object invoke() {
        parent.parent.activity.setResult(Activity.RESULT_OK);
        parent.parent.activity.finishActivity();
        return Unit.INSTANCE;
    }
}
