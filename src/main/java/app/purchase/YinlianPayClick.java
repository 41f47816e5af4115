/*
 * Selects the YinLian payment option on the purchase screen: sets the activity's paymentMode to 6,
 * marks the YinLian icon with red_choice and resets the WeiXin and ZhiFuBao icons to red_normal.
 * The WeiXin and ZhiFuBao listeners write 1 and 4 instead, each resetting the other two icons.
 */
package app.purchase;

import android.view.View;
import android.widget.ImageView;

import com.example.beicaiyuan.R;
import com.example.beicaiyuan.view.GouWuChe.GouMaiActivity;

import app.ids.ViewIds;

/** 银联支付点击。 */
public final class YinlianPayClick implements View.OnClickListener {

	public final GouMaiActivity activity;

	public YinlianPayClick(GouMaiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// 选择银联支付方式
		activity.paymentMode = 6;
		((ImageView) activity.findViewCached(ViewIds.actGouMaiImgWeiXin)).setImageResource(R.mipmap.red_normal);
		((ImageView) activity.findViewCached(ViewIds.actGouMaiImgZhiFuBao)).setImageResource(R.mipmap.red_normal);
		((ImageView) activity.findViewCached(ViewIds.actGouMaiImgYinLian)).setImageResource(R.mipmap.red_choice);
	}
}
