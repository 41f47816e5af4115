package unnamed;

import app.purchase.OrderSubmitCallback;

import d.b.a.a_2;
import d.b.b.e_2;
import d.f;

/**
 * Both kinds set result -1 before finishing, so the finish carries that result. Host must be an
 * OrderSubmitCallback, and other kinds throw.
 */
public final class FinishActivityAction extends e_2 implements a_2 {
    public final int kind;
    public final Object host;

    public FinishActivityAction(int i, Object obj) {
        super(0);
        this.kind = i;
        this.host = obj;
    }

    @Override
    public final Object a() {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            ((OrderSubmitCallback) this.host).activity.setResult(-1);
            ((OrderSubmitCallback) this.host).activity.finishActivity();
            return f.a;
        }
        ((OrderSubmitCallback) this.host).activity.setResult(-1);
        ((OrderSubmitCallback) this.host).activity.finishActivity();
        return f.a;
    }
}
