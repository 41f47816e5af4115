/*
 * Handles the server reply to an order removal. After ResponseHelper parses it, a success removes
 * the row at position from activity.orders and pushes the shortened list to the adapter.
 */
package app.order.comment;

import com.example.beicaiyuan.view.WoDe.DingDan.DingDanActivity;

import app.adapter.ItemListAdapter;
import app.net.api.ResponseHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrderRemoveCallback extends Lambda<Unit> implements Function1<String, Unit> {

	public final DingDanActivity activity;
	/**
	 * The index is captured when the removal is requested, and it must still point at the same
	 * order when the reply arrives, because the removal works by index.
	 */
	public final int position;


	@Override
	public Unit invoke(String resultStr) {
		if (resultStr == null) {
			Intrinsics.checkNotNullParameter(resultStr, "resultStr");
			throw null;
		}
		ResponseHelper.parseResult$default(
			ResponseHelper.instance,
			activity, resultStr, false, false, 12
		);


		if (ResponseHelper.instance.isSuccess()) {
			this.activity.orders.remove(position);
			ItemListAdapter.setDataAndUpdate$default(this.activity.getAdapter(),
				this.activity.orders, null, 0, 6, null);
		}

		return Unit.INSTANCE;
	}

	public OrderRemoveCallback(DingDanActivity activity, int position) {
		super(1);
		this.activity = activity;
		this.position = position;
	}
}
