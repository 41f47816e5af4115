/*
 * Updates the order screen's refresh view after a load. It passes the load mode, whether
 * activity.orders is empty, and an OrderListReloadAction that calls the activity's reloadList.
 */
package app.order.comment;

import app.ids.ViewIds;

import com.example.beicaiyuan.view.WoDe.DingDan.DingDanActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;
import com.example.mylibrary.XUtils.View.MyRefresView.RefreshMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OrderListRefreshAction extends Lambda<Unit> implements Function0<Unit> {

	public final DingDanActivity activity;
	public final RefreshMode loadMode;


	@Override
	public Unit invoke() {
		// The empty flag is read from activity.orders at the moment this runs.
		MyRefresView.update$default(
			(MyRefresView) this.activity.findViewById(ViewIds.actDingDanMyRefreshView),
			loadMode, this.activity.orders.size() == 0,
			0, null, new OrderListReloadAction(this),
			12
		);
		return Unit.INSTANCE;
	}

	public OrderListRefreshAction(
		DingDanActivity activity,
		RefreshMode loadMode
	) {
		super(0);
		this.activity = activity;
		this.loadMode = loadMode;
	}
}
