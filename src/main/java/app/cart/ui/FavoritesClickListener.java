/*
 * Opens the favorites screen when clicked. It passes the mine fragment's host activity, the
 * fragment itself and 0 to WoDeShouCangActivity's companion start method.
 */
package app.cart.ui;

import android.view.View;

import com.example.beicaiyuan.view.WoDe.WoDeShouCang.WoDeShouCangActivity;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class FavoritesClickListener implements View.OnClickListener {
	public final MineFragment fragment;

	public FavoritesClickListener(MineFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View it) {
		WoDeShouCangActivity.Companion companion = WoDeShouCangActivity.Companion;
		FragmentActivity receiver = this.fragment.getActivity();
		// Without a host activity the click throws a NullPointerException and nothing is started.
		if (receiver == null) {
			Intrinsics.throwNpe();
			throw null;
		}
		Intrinsics.checkNotNullExpressionValue(receiver, "activity!!");
		companion.start(receiver, fragment, 0);
	}
}
