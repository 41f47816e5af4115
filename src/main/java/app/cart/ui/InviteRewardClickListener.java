/*
 * Opens the invite reward screen from the home fragment when clicked. It passes the host activity,
 * the fragment and 0 to YaoQingYouLiActivity's companion start method.
 */
package app.cart.ui;

import android.view.View;

import com.example.beicaiyuan.view.ShouYe.YaoQingYouLi.YaoQingYouLiActivity;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class InviteRewardClickListener implements View.OnClickListener {
	public final HomeFragment fragment;

	public InviteRewardClickListener(HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View it) {
		YaoQingYouLiActivity.Companion companion = YaoQingYouLiActivity.Companion;
		FragmentActivity receiver = fragment.getActivity();
		// A fragment with no host activity makes the click throw a NullPointerException.
		if (receiver == null) {
			Intrinsics.throwNpe();
			throw null;
		}
		Intrinsics.checkNotNullExpressionValue(receiver, "activity!!");
		companion.start(receiver, fragment, 0);
	}
}
