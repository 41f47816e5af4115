package app.cart.ui;

import android.view.View;

import com.example.beicaiyuan.view.ShouYe.LeiXingLieBiaoActivity;

import a.h.a.j;
import d.b.b.d_2;

public final class CategoryListClickListener implements View.OnClickListener {
	public final HomeFragment fragment;

	public CategoryListClickListener(HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View it) {
		LeiXingLieBiaoActivity.Launcher launcher = LeiXingLieBiaoActivity.companion;
		j receiver = this.fragment.getActivity();
		if (receiver == null) {
			d_2.a();
			throw null;
		}
		d_2.a(receiver, "activity!!");
		LeiXingLieBiaoActivity.Launcher.start(launcher, receiver, null, 83, 0, 10);
	}
}
