package app.cart.ui;

import d.b.a.b_2;
import d.b.b.e_2;
import d.f;

public final class IgnoreIntLambda extends e_2 implements b_2 {
	public static final IgnoreIntLambda INSTANCE = new IgnoreIntLambda();

	public IgnoreIntLambda() {
		super(1);
	}

	@Override
	public Object a(Object it) {
		((Number) it).intValue();
		return f.a;
	}
}
