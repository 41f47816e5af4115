/*
 * Single-argument callback that unboxes its argument as an int and returns Unit. Because the
 * object holds no state, the one shared INSTANCE can serve every caller.
 */
package app.cart.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class IgnoreIntLambda extends Lambda implements Function1 {
	public static final IgnoreIntLambda INSTANCE = new IgnoreIntLambda();

	public IgnoreIntLambda() {
		super(1);
	}

	@Override
	public Object invoke(Object it) {
		((Number) it).intValue();
		return Unit.INSTANCE;
	}
}
