/*
 * Marks WeChat as the chosen payment on ZhiFuActivity by setting payType and by swapping the three
 * option icons.
 */
package com.example.beicaiyuan.listener;

import android.view.View;
import android.widget.ImageView;

import app.ids.ViewIds;

import com.example.beicaiyuan.R;
import com.example.beicaiyuan.view.ZhiFuActivity;

/** 微信支付点击：payType 1, and only its icon shows as chosen. */
public final class WeChatSelectListener implements View.OnClickListener {

	public final ZhiFuActivity activity;

	public WeChatSelectListener(ZhiFuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// ConfirmPayListener has no case for 1, so this value reaches requestWeChatPay through its
		// default branch.
		activity.payType = 1;
		((ImageView) activity._$_findCachedViewById(ViewIds.actZhiFuWeiXinImgXuanZhong)).setImageResource(R.mipmap.lvse_xuanzhong);
		((ImageView) activity._$_findCachedViewById(ViewIds.actZhiFuZhiFuBaoImgXuanZhong)).setImageResource(R.mipmap.lvse_normal);
		((ImageView) activity._$_findCachedViewById(ViewIds.actZhiFuImgYinLian)).setImageResource(R.mipmap.lvse_normal);
	}
}
