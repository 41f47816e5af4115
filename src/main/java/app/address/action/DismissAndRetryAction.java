/*
 * Dialog action for AddAddressClickListener's empty-area message: it finishes the address form
 * activity held by that listener.
 */
package app.address.action;

public final class DismissAndRetryAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final AddAddressClickListener listener;

    @Override
    public Object invoke() {
        listener.activity.finishActivity();
        return kotlin.Unit.INSTANCE;
    }

    public DismissAndRetryAction(AddAddressClickListener listener) {
        super(0);
        this.listener = listener;
    }
}
