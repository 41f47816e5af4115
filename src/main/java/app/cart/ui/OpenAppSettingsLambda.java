package app.cart.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import d.b.a.a_2;
import d.b.b.d_2;
import d.b.b.e_2;
import d.f;

public final class OpenAppSettingsLambda extends e_2 implements a_2 {
	public final MineFragment fragment;

	public OpenAppSettingsLambda(MineFragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public Object a() {
		Intent ir = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
		Activity receiver = this.fragment.getActivity();
		if (receiver == null) {
			d_2.a();
			throw null;
		}
		d_2.a(receiver, "activity!!");
		Activity activity = receiver;
		Uri data = Uri.fromParts("package", activity.getPackageName(), null);
		ir.setData(data);
		this.fragment.startActivity(ir);
		return f.a;
	}
}
