/*
 * Click listener that opens the card selection screen from the purchase activity, passing null,
 * the activity's orderNote and 2 to the launcher's start method.
 */
package app.purchase;

import android.view.View;

import com.example.beicaiyuan.view.GouWuChe.GouMaiActivity;
import com.example.beicaiyuan.view.GouWuChe.XuanZeZhaiPeiKa.XuanZeZhaiPeiKaActivity;

/** 选择宅配卡点击处理。 */
public final class ChooseCardClick implements View.OnClickListener{

	public final GouMaiActivity activity;

	public ChooseCardClick(GouMaiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
	 // 选择宅配卡

		XuanZeZhaiPeiKaActivity.Launcher.start(activity, null,activity.orderNote, 2);
	}
}
