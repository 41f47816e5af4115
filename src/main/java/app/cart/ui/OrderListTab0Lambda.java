/*
 * Opens the order list when run. It reaches the mine fragment through the owning click listener
 * and starts DingDanActivity with the host activity, the fragment, 0 and 0.
 */
package app.cart.ui;

import com.example.beicaiyuan.view.WoDe.DingDan.DingDanActivity;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class OrderListTab0Lambda extends Lambda implements Function0 {
	public final OrderListTab0ClickListener clickListener;

	public OrderListTab0Lambda(OrderListTab0ClickListener clickListener) {
		super(0);
		this.clickListener = clickListener;
	}

	@Override
	public Object invoke() {
		DingDanActivity.Companion companion = DingDanActivity.Companion;
		FragmentActivity receiver = clickListener.fragment.getActivity();
		// If the fragment has lost its host activity by the time this runs, it throws a
		// NullPointerException.
		if (receiver == null) {
			Intrinsics.throwNpe();
			throw null;
		}
		Intrinsics.checkNotNullExpressionValue(receiver, "activity!!");
		// The third argument is the only one that differs among the four order lambdas; it runs 0
		// to 3, matching the digit in their class names.
		companion.start(receiver, clickListener.fragment, 0, 0);
		return Unit.INSTANCE;
	}
}
