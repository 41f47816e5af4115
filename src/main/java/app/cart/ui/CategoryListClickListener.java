/*
 * Opens the category list screen from the home fragment when clicked. It calls the static
 * Launcher.start with the shared launcher, the host activity, a null argument and the fixed values
 * 83, 0 and 10.
 */
package app.cart.ui;

import android.view.View;

import com.example.beicaiyuan.view.ShouYe.LeiXingLieBiaoActivity;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryListClickListener implements View.OnClickListener {
	public final HomeFragment fragment;

	public CategoryListClickListener(HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View it) {
		LeiXingLieBiaoActivity.Launcher launcher = LeiXingLieBiaoActivity.companion;
		FragmentActivity receiver = this.fragment.getActivity();
		// Without a host activity the click throws a NullPointerException before the launcher is
		// reached.
		if (receiver == null) {
			Intrinsics.throwNpe();
			throw null;
		}
		Intrinsics.checkNotNullExpressionValue(receiver, "activity!!");
		LeiXingLieBiaoActivity.Launcher.start(launcher, receiver, null, 83, 0, 10);
	}
}
