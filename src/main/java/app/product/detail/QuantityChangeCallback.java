/*
 * Function1 that receives a number from the picker opened by QuantityClickListener and shows it as
 * text on that listener's activity through showQuantity.
 */
package app.product.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class QuantityChangeCallback extends Lambda implements Function1 {
    public final QuantityClickListener owner;

    @Override
    public Object invoke(Object it) {
        // Any Number is accepted; intValue truncates fractions, so 2.7 would be shown as 2.
        int intValue = ((Number) it).intValue();
        this.owner.activity.showQuantity(String.valueOf(intValue));
        return Unit.INSTANCE;
    }

    public QuantityChangeCallback(QuantityClickListener receiver) {
        super(1);
        this.owner = receiver;
    }
}
