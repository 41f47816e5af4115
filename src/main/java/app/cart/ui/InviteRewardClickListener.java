package app.cart.ui;

import android.view.View;

import com.example.beicaiyuan.view.ShouYe.YaoQingYouLi.YaoQingYouLiActivity;

import a.h.a.j;
import d.b.b.d_2;

public final class InviteRewardClickListener implements View.OnClickListener {
	public final HomeFragment fragment;

	public InviteRewardClickListener(HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View it) {
		YaoQingYouLiActivity.Companion companion = YaoQingYouLiActivity.Companion;
		j receiver = fragment.getActivity();
		if (receiver == null) {
			d_2.a();
			throw null;
		}
		d_2.a(receiver, "activity!!");
		companion.start(receiver, fragment, 0);
	}
}
