/*
 * Callback that OrderActionHandler gives to its dialog. It keeps the handler and the row position
 * captured when the dialog opened, and when invoked it calls deleteOrder on the handler's
 * activity.
 */
package app.order.comment;

import com.example.beicaiyuan.view.WoDe.DingDan.DingDanActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OrderDeleteAction extends Lambda<Unit> implements Function0<Unit> {

	public final OrderActionHandler handler;
	public final int position;

	@Override
	public Unit invoke() {
		handler.activity.deleteOrder(position);
		return Unit.INSTANCE;
	}

	public OrderDeleteAction(OrderActionHandler handler, int position) {
		super(0);
		this.handler = handler;
		this.position = position;
	}
}
