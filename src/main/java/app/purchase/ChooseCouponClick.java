/*
 * Click listener that opens the coupon selection screen from the purchase activity, passing null,
 * the activity's pendingText and 3 to the launcher's start method.
 */
package app.purchase;

import android.view.View;

import com.example.beicaiyuan.view.GouWuChe.GouMaiActivity;
import com.example.beicaiyuan.view.GouWuChe.XuanZeYouHuiQuan.XuanZeYouHuiQuanActivity;

/** 选择优惠券点击处理。 */
public final class ChooseCouponClick implements View.OnClickListener{

	public final GouMaiActivity activity;

	public ChooseCouponClick(GouMaiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// 选择优惠券

		XuanZeYouHuiQuanActivity.Launcher.start(activity, null,activity.pendingText, 3);
	}
}
