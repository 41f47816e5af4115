/*
 * Click listener that switches the order screen to tab index 3 through
 * DingDanActivity.setTabTypeAt; the clicked view is not used.
 */
package app.order.comment;

import android.view.View;

import com.example.beicaiyuan.view.WoDe.DingDan.DingDanActivity;

public final class OrderPendingReceiveTabClickListener implements View.OnClickListener {

	public final DingDanActivity activity;

	@Override
	public final void onClick(View it) {
		DingDanActivity.setTabTypeAt(activity, 3);
	}

	public OrderPendingReceiveTabClickListener(DingDanActivity activity) {
		this.activity = activity;
	}
}
