package app.cart.ui;

import android.view.View;

import com.example.beicaiyuan.view.WoDe.BangZhuZhongXin.BangZhuZhongXinActivity;

import a.h.a.j;
import d.b.b.d_2;

public final class HelpCenterClickListener implements View.OnClickListener {
	public final MineFragment fragment;

	public HelpCenterClickListener(MineFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View it) {
		BangZhuZhongXinActivity.Companion companion = BangZhuZhongXinActivity.Companion;
		j receiver = this.fragment.getActivity();
		if (receiver == null) {
			d_2.a();
			throw null;
		}
		d_2.a(receiver, "activity!!");
		companion.start(receiver, fragment, 0);
	}
}
