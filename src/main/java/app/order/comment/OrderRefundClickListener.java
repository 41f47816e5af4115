/*
 * Click listener that sends action code 3 and its fixed row position to the callback; the adapter
 * attaches it for orders with payStatus 2.
 */
package app.order.comment;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OrderRefundClickListener implements View.OnClickListener {

	public final Function2<Integer, Integer, Unit> callback;
	public final int position;


	@Override
	public final void onClick(View it) {
		callback.invoke(3, position);
	}

	public OrderRefundClickListener(Function2<Integer, Integer, Unit> callback, int position) {
		this.callback = callback;
		this.position = position;
	}
}
