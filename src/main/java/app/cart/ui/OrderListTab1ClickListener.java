/*
 * On click, hands an OrderListTab1Lambda bound to this listener to MineFragment.runAfterLogin
 * rather than opening the order screen directly.
 */
package app.cart.ui;

import android.view.View;

public final class OrderListTab1ClickListener implements View.OnClickListener {
	public final MineFragment fragment;

	public OrderListTab1ClickListener(MineFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View it) {
		MineFragment.runAfterLogin(this.fragment, new OrderListTab1Lambda(this));
	}
}
