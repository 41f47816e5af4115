package com.example.beicaiyuan.listener;

import android.view.View;

import com.example.beicaiyuan.view.ZhiFuActivity;

/** 确认支付点击：asks the server for the chosen payment's parameters; WeChat, shown chosen at first, is the default. */
public final class ConfirmPayListener implements View.OnClickListener {

	public final ZhiFuActivity activity;

	public ConfirmPayListener(ZhiFuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (activity.payType) {
			case 4:
				activity.requestAliPay();
				break;
			case 6:
				activity.requestUnionPay();
				break;
			default:
				activity.requestWeChatPay();
		}
	}
}
