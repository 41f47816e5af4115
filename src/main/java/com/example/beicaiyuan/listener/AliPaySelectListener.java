/*
 * Marks Alipay as the chosen payment on ZhiFuActivity by setting the code that ConfirmPayListener
 * switches on and by swapping the three option icons.
 */
package com.example.beicaiyuan.listener;

import android.view.View;
import android.widget.ImageView;

import app.ids.ViewIds;

import com.example.beicaiyuan.R;
import com.example.beicaiyuan.view.ZhiFuActivity;

/** 支付宝支付点击：payType 4, and only its icon shows as chosen. */
public final class AliPaySelectListener implements View.OnClickListener {

	public final ZhiFuActivity activity;

	public AliPaySelectListener(ZhiFuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// ConfirmPayListener routes 4 to requestAliPay when the user confirms.
		activity.payType = 4;
		((ImageView) activity._$_findCachedViewById(ViewIds.actZhiFuWeiXinImgXuanZhong)).setImageResource(R.mipmap.lvse_normal);
		((ImageView) activity._$_findCachedViewById(ViewIds.actZhiFuZhiFuBaoImgXuanZhong)).setImageResource(R.mipmap.lvse_xuanzhong);
		((ImageView) activity._$_findCachedViewById(ViewIds.actZhiFuImgYinLian)).setImageResource(R.mipmap.lvse_normal);
	}
}
