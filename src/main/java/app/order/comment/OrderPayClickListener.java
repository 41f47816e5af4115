/*
 * Click listener that sends action code 0 and its fixed row position to the callback; the adapter
 * attaches it for orders with payStatus 1.
 */
package app.order.comment;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OrderPayClickListener implements View.OnClickListener {

	public final Function2<Integer, Integer, Unit> callback;
	public final int position;


	@Override
	public final void onClick(View view) {
		callback.invoke(0, position);
	}

	public OrderPayClickListener(Function2<Integer, Integer, Unit> callback, int position) {
		this.callback = callback;
		this.position = position;
	}
}
