/*
 * On click, hands an OrderListTab3Lambda bound to this listener to MineFragment.runAfterLogin
 * rather than opening the order screen directly.
 */
package app.cart.ui;

import android.view.View;

public final class OrderListTab3ClickListener implements View.OnClickListener {
	public final MineFragment fragment;

	public OrderListTab3ClickListener(MineFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View it) {
		MineFragment.runAfterLogin(this.fragment, new OrderListTab3Lambda(this));
	}
}
