package app.cart.ui;

import android.view.View;

import com.example.beicaiyuan.view.WoDe.DiZhiGuanLi.DiZhiListActivity;

import a.h.a.j;
import d.b.b.d_2;

public final class AddressListClickListener implements View.OnClickListener {
	public final MineFragment fragment;

	public AddressListClickListener(MineFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View it) {
		DiZhiListActivity.Companion companion = DiZhiListActivity.Companion;
		j receiver = this.fragment.getActivity();
		if (receiver == null) {
			d_2.a();
			throw null;
		}
		d_2.a(receiver, "activity!!");
		companion.start(receiver, true, fragment, 0);
	}
}
