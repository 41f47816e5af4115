package app.cart.ui;

import android.view.View;

import com.example.beicaiyuan.view.WoDe.WoDeShouCang.WoDeShouCangActivity;

import a.h.a.j;
import d.b.b.d_2;

public final class FavoritesClickListener implements View.OnClickListener {
	public final MineFragment fragment;

	public FavoritesClickListener(MineFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View it) {
		WoDeShouCangActivity.WoDeShouCangCompanion companion = WoDeShouCangActivity.companion;
		j receiver = this.fragment.getActivity();
		if (receiver == null) {
			d_2.a();
			throw null;
		}
		d_2.a(receiver, "activity!!");
		companion.start(receiver, fragment, 0);
	}
}
