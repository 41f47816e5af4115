/*
 * Settings button on the mine screen: the click opens the settings screen from the fragment's
 * activity and also passes the fragment to the launcher.
 */
package app.cart.ui;

import android.view.View;

import com.example.beicaiyuan.view.WoDe.SheZhi.SheZhiActivity;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsClickListener implements View.OnClickListener {
	public final MineFragment fragment;

	public SettingsClickListener(MineFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View it) {
		SheZhiActivity.Companion companion = SheZhiActivity.Companion;
		FragmentActivity receiver = this.fragment.getActivity();
		if (receiver == null) {
			// Without an attached activity the click throws NullPointerException and no screen
			// opens.
			Intrinsics.throwNpe();
			throw null;
		}
		Intrinsics.checkNotNullExpressionValue(receiver, "activity!!");
		companion.start(receiver, fragment, 0);
	}
}
