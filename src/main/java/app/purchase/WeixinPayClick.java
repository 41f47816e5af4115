/*
 * Selects the WeiXin payment option on the purchase screen: sets the activity's paymentMode to 1,
 * marks the WeiXin icon with red_choice and resets the ZhiFuBao and YinLian icons to red_normal.
 * The ZhiFuBao and YinLian listeners write 4 and 6 instead, each resetting the other two icons.
 */
package app.purchase;

import android.view.View;
import android.widget.ImageView;

import com.example.beicaiyuan.R;
import com.example.beicaiyuan.view.GouWuChe.GouMaiActivity;

import app.ids.ViewIds;

/** 微信支付点击。 */
public final class WeixinPayClick implements View.OnClickListener {

	public final GouMaiActivity activity;

	public WeixinPayClick(GouMaiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// 选择微信支付方式
		activity.paymentMode = 1;
		((ImageView) activity.findViewCached(ViewIds.actGouMaiImgWeiXin)).setImageResource(R.mipmap.red_choice);
		((ImageView) activity.findViewCached(ViewIds.actGouMaiImgZhiFuBao)).setImageResource(R.mipmap.red_normal);
		((ImageView) activity.findViewCached(ViewIds.actGouMaiImgYinLian)).setImageResource(R.mipmap.red_normal);
	}
}
