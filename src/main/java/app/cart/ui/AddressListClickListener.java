/*
 * Opens the address list screen when clicked. It passes the mine fragment's host activity, true,
 * the fragment itself and 0 to DiZhiListActivity's companion start method.
 */
package app.cart.ui;

import android.view.View;

import com.example.beicaiyuan.view.WoDe.DiZhiGuanLi.DiZhiListActivity;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AddressListClickListener implements View.OnClickListener {
	public final MineFragment fragment;

	public AddressListClickListener(MineFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View it) {
		DiZhiListActivity.Companion companion = DiZhiListActivity.Companion;
		FragmentActivity receiver = this.fragment.getActivity();
		// getActivity() is null once the fragment has no host, and the click then ends in a
		// NullPointerException instead of starting the screen.
		if (receiver == null) {
			Intrinsics.throwNpe();
			throw null;
		}
		Intrinsics.checkNotNullExpressionValue(receiver, "activity!!");
		companion.start(receiver, true, fragment, 0);
	}
}
