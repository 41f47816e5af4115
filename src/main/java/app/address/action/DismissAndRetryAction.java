package app.address.action;

/**
 * Confirm action of the area-data error dialog. It calls finishActivity on the add/edit screen.
 */
public final class DismissAndRetryAction extends d.b.b.e_2 implements d.b.a.a_2 {
    public final AddAddressClickListener listener;

    @Override
    public Object a() {
        listener.activity.finishActivity();
        return d.f.a;
    }

    public DismissAndRetryAction(AddAddressClickListener listener) {
        super(0);
        this.listener = listener;
    }
}
