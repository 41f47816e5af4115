/*
 * Click listener on an order's status label that sends action code 5 and this row's position to
 * the adapter's clickCallback.
 */
package app.order.comment;

import android.view.View;

import app.model.Order;

public final class OrderDeleteClickListener implements View.OnClickListener {

	public final OrderListAdapter adapter;
	public final Order order;
	public final int position;

	@Override
	public final void onClick(View view) {
		// Only orders with payStatus 1 react, the same status for which the adapter shows the
		// label icon; for any other status the tap does nothing.
		if (order.payStatus == 1) {
			adapter.clickCallback.invoke(5, position);
		}
	}

	public OrderDeleteClickListener(OrderListAdapter adapter, Order order, int position) {
		this.adapter = adapter;
		this.order = order;
		this.position = position;
	}
}
