/*
 * Selects the ZhiFuBao payment option on the purchase screen: sets the activity's paymentMode to
 * 4, marks the ZhiFuBao icon with red_choice and resets the WeiXin and YinLian icons to
 * red_normal. The WeiXin and YinLian listeners write 1 and 6 instead, each resetting the other two
 * icons.
 */
package app.purchase;

import android.view.View;
import android.widget.ImageView;

import com.example.beicaiyuan.R;
import com.example.beicaiyuan.view.GouWuChe.GouMaiActivity;

import app.ids.ViewIds;

/** 支付宝支付点击。 */
public final class ZhifubaoPayClick implements View.OnClickListener {

	public final GouMaiActivity activity;

	public ZhifubaoPayClick(GouMaiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// 选择支付宝支付方式
		activity.paymentMode = 4;
		((ImageView) activity.findViewCached(ViewIds.actGouMaiImgWeiXin)).setImageResource(R.mipmap.red_normal);
		((ImageView) activity.findViewCached(ViewIds.actGouMaiImgZhiFuBao)).setImageResource(R.mipmap.red_choice);
		((ImageView) activity.findViewCached(ViewIds.actGouMaiImgYinLian)).setImageResource(R.mipmap.red_normal);
	}
}
