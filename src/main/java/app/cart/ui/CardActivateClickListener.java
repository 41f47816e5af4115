package app.cart.ui;

import android.view.View;

import com.example.beicaiyuan.view.WoDe.KaJiHuoJiChongZhi.KaJiHuoJiChongZhiActivity;

import a.h.a.j;
import d.b.b.d_2;

public final class CardActivateClickListener implements View.OnClickListener {
	public final MineFragment fragment;

	public CardActivateClickListener(MineFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View it) {
		KaJiHuoJiChongZhiActivity.KaJiHuoJiChongZhiLauncher companion = KaJiHuoJiChongZhiActivity.Companion;
		j receiver = this.fragment.getActivity();
		if (receiver == null) {
			d_2.a();
			throw null;
		}
		d_2.a(receiver, "activity!!");
		companion.start(receiver, fragment, 0);
	}
}
