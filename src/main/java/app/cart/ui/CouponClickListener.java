/*
 * Opens the coupon screen when clicked. It passes the mine fragment's host activity, the fragment
 * itself and 0 to WoDeKaQuanActivity's companion start method.
 */
package app.cart.ui;

import android.view.View;

import com.example.beicaiyuan.view.WoDe.WoDeKaQuan.WoDeKaQuanActivity;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CouponClickListener implements View.OnClickListener {
	public final MineFragment fragment;

	public CouponClickListener(MineFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View it) {
		WoDeKaQuanActivity.Companion companion = WoDeKaQuanActivity.Companion;
		FragmentActivity receiver = this.fragment.getActivity();
		// A fragment with no host activity makes the click throw a NullPointerException instead of
		// opening the screen.
		if (receiver == null) {
			Intrinsics.throwNpe();
			throw null;
		}
		Intrinsics.checkNotNullExpressionValue(receiver, "activity!!");
		companion.start(receiver, fragment, 0);
	}
}
