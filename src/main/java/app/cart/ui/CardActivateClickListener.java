/*
 * Opens the card activation and top-up screen when clicked. It passes the mine fragment's host
 * activity, the fragment itself and 0 to KaJiHuoJiChongZhiActivity's companion start method.
 */
package app.cart.ui;

import android.view.View;

import com.example.beicaiyuan.view.WoDe.KaJiHuoJiChongZhi.KaJiHuoJiChongZhiActivity;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CardActivateClickListener implements View.OnClickListener {
	public final MineFragment fragment;

	public CardActivateClickListener(MineFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View it) {
		KaJiHuoJiChongZhiActivity.Companion companion = KaJiHuoJiChongZhiActivity.Companion;
		FragmentActivity receiver = this.fragment.getActivity();
		// A fragment without a host activity makes the click throw a NullPointerException rather
		// than start the screen.
		if (receiver == null) {
			Intrinsics.throwNpe();
			throw null;
		}
		Intrinsics.checkNotNullExpressionValue(receiver, "activity!!");
		companion.start(receiver, fragment, 0);
	}
}
