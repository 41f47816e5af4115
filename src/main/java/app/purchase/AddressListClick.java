/*
 * Click listener on the purchase screen that opens the address list screen, passing the activity,
 * false, null and 1 to its start method.
 */
package app.purchase;

import android.view.View;

import com.example.beicaiyuan.view.GouWuChe.GouMaiActivity;
import com.example.beicaiyuan.view.WoDe.DiZhiGuanLi.DiZhiListActivity;

/** 更多地址点击。 */
public final class AddressListClick implements View.OnClickListener{

	public final GouMaiActivity activity;

	public AddressListClick(GouMaiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// 进入地址列表界面
		DiZhiListActivity.Companion.start(activity,false, null,1);
	}
}
