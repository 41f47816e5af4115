/*
 * Dispatches row actions from the order list, each given as an action code and a row position.
 * Code 0 starts ZhiFuActivity with that order's orderNo, and code 4 calls the activity's
 * confirmOrder. Code 5 shows a MessageDialog with the quedingShanChu text and hands it an
 * OrderDeleteAction bound to this handler and the row.
 */
package app.order.comment;

import app.dialog.MessageDialog;

import com.example.beicaiyuan.R;
import com.example.beicaiyuan.view.WoDe.DingDan.DingDanActivity;
import com.example.beicaiyuan.view.ZhiFuActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrderActionHandler extends Lambda<Unit> implements Function2<Integer, Integer, Unit> {

	public final DingDanActivity activity;

	@Override
	public Unit invoke(Integer type, Integer position) {
		switch (type) {
			case 0:
				// position indexes activity.orders, so the list must not have changed since the
				// row was tapped.
				ZhiFuActivity.Companion.start(activity, activity.orders.get(position).orderNo, null, 0);
				break;
			case 1:
				break;
			case 2:
				break;
			case 3:
				break;
			case 4:
				activity.confirmOrder(position);
				break;
			case 5:

				MessageDialog dialog = MessageDialog.INSTANCE;
				DingDanActivity owner = activity;
				String quedingShanChu = owner.getString(R.string.quedingShanChu);
				Intrinsics.checkExpressionValueIsNotNull(quedingShanChu, "getString(R.string.quedingShanChu)");
				MessageDialog.show(dialog, owner, null, quedingShanChu, null, new OrderDeleteAction(this, position), 0.0F, 0.0F, 0, null, 0, null, 0, false, 0.0F, 0, false, 65514);
				break;
		}

		return Unit.INSTANCE;
	}


	public OrderActionHandler(DingDanActivity activity) {
		super(2);
		this.activity = activity;
	}
}
