/*
 * Click listener that switches the order screen to tab index 2 through
 * DingDanActivity.setTabTypeAt; the clicked view is not used.
 */
package app.order.comment;

import android.view.View;

import com.example.beicaiyuan.view.WoDe.DingDan.DingDanActivity;

public final class OrderPendingShipTabClickListener implements View.OnClickListener {

	public final DingDanActivity activity;

	@Override
	public final void onClick(View it) {
		DingDanActivity.setTabTypeAt(activity, 2);
	}

	public OrderPendingShipTabClickListener(DingDanActivity activity) {
		this.activity = activity;
	}
}
