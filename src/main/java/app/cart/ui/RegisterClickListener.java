package app.cart.ui;

import android.view.View;

import com.example.beicaiyuan.view.WoDe.DengLuZhuCe.ZhuCeActivity;

import a.h.a.j;
import d.b.b.d_2;

public final class RegisterClickListener implements View.OnClickListener {
	public final HomeFragment fragment;

	public RegisterClickListener(HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View it) {
		ZhuCeActivity.Launcher launcher = ZhuCeActivity.Companion;
		j receiver = this.fragment.getActivity();
		if (receiver == null) {
			d_2.a();
			throw null;
		}
		d_2.a(receiver, "activity!!");
		ZhuCeActivity.Launcher.launch(launcher, receiver, fragment, null, null, null, null, 0, 124);
	}
}
