package app.cart.ui;

import com.example.beicaiyuan.view.WoDe.DingDan.DingDanActivity;

import a.h.a.j;
import d.b.a.a_2;
import d.b.b.d_2;
import d.b.b.e_2;
import d.f;

public final class OrderListTab3Lambda extends e_2 implements a_2 {
	public final OrderListTab3ClickListener clickListener;

	public OrderListTab3Lambda(OrderListTab3ClickListener clickListener) {
		super(0);
		this.clickListener = clickListener;
	}

	@Override
	public Object a() {
		DingDanActivity.DingDanLauncher companion = DingDanActivity.Companion;
		j receiver = clickListener.fragment.getActivity();
		if (receiver == null) {
			d_2.a();
			throw null;
		}
		d_2.a(receiver, "activity!!");
		DingDanActivity.DingDanLauncher.launch(companion, receiver, clickListener.fragment, 3, 0, 8);
		return f.a;
	}
}
