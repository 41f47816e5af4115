/*
 * Action passed to the refresh view that calls reloadList on the activity held by its owning
 * OrderListRefreshAction.
 */
package app.order.comment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OrderListReloadAction extends Lambda<Unit> implements Function0<Unit> {

	public final OrderListRefreshAction owner;


	@Override
	public Unit invoke() {
		owner.activity.reloadList();
		return Unit.INSTANCE;
	}

	public OrderListReloadAction(OrderListRefreshAction orderListRefreshAction) {
		super(0);
		this.owner = orderListRefreshAction;
	}
}
