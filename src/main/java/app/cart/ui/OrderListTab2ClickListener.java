/*
 * On click, hands an OrderListTab2Lambda bound to this listener to MineFragment.runAfterLogin
 * rather than opening the order screen directly.
 */
package app.cart.ui;

import android.view.View;

public final class OrderListTab2ClickListener implements View.OnClickListener {
	public final MineFragment fragment;

	public OrderListTab2ClickListener(MineFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View it) {
		MineFragment.runAfterLogin(this.fragment, new OrderListTab2Lambda(this));
	}
}
