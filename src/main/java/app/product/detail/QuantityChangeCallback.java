package app.product.detail;

import d.f;
import d.b.a.b_2;
import d.b.b.e_2;

/**
 * Receives the picked number and shows it as the quantity text.
 */
public final class QuantityChangeCallback extends e_2 implements b_2 {
    public final QuantityClickListener owner;

    @Override
    public Object a(Object it) {
        int intValue = ((Number) it).intValue();
        this.owner.activity.showQuantity(String.valueOf(intValue));
        return f.a;
    }

    public QuantityChangeCallback(QuantityClickListener receiver) {
        super(1);
        this.owner = receiver;
    }
}
