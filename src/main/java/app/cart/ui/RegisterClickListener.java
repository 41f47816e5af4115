/*
 * Opens the registration screen from the home fragment when clicked. It passes the host activity
 * and the fragment to ZhuCeActivity's launcher along with four nulls, 0 and 124.
 */
package app.cart.ui;

import android.view.View;

import com.example.beicaiyuan.view.WoDe.DengLuZhuCe.ZhuCeActivity;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterClickListener implements View.OnClickListener {
	public final HomeFragment fragment;

	public RegisterClickListener(HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View it) {
		ZhuCeActivity.Launcher launcher = ZhuCeActivity.Companion;
		FragmentActivity receiver = this.fragment.getActivity();
		// A fragment with no host activity makes the click throw a NullPointerException before the
		// launcher is called.
		if (receiver == null) {
			Intrinsics.throwNpe();
			throw null;
		}
		Intrinsics.checkNotNullExpressionValue(receiver, "activity!!");
		ZhuCeActivity.Launcher.launch(launcher, receiver, fragment, null, null, null, null, 0, 124);
	}
}
