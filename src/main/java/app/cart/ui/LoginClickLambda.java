package app.cart.ui;

import com.example.beicaiyuan.view.WoDe.DengLuZhuCe.DengLuActivity;

import a.h.a.j;
import d.b.a.a_2;
import d.b.b.d_2;
import d.b.b.e_2;
import d.f;

public final class LoginClickLambda extends e_2 implements a_2 {
	public final MineFragment fragment;

	public LoginClickLambda(MineFragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public Object a() {
		DengLuActivity.Launcher companion = DengLuActivity.Companion;
		j receiver = this.fragment.getActivity();
		if (receiver == null) {
			d_2.a();
			throw null;
		}
		d_2.a(receiver, "activity!!");
		DengLuActivity.Launcher.launch(companion, receiver, fragment, 0, 4);
		return f.a;
	}
}
