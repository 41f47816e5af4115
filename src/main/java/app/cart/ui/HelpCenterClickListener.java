/*
 * Opens the help center screen when clicked. It passes the mine fragment's host activity, the
 * fragment itself and 0 to BangZhuZhongXinActivity's companion start method.
 */
package app.cart.ui;

import android.view.View;

import com.example.beicaiyuan.view.WoDe.BangZhuZhongXin.BangZhuZhongXinActivity;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class HelpCenterClickListener implements View.OnClickListener {
	public final MineFragment fragment;

	public HelpCenterClickListener(MineFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View it) {
		BangZhuZhongXinActivity.Companion companion = BangZhuZhongXinActivity.Companion;
		FragmentActivity receiver = this.fragment.getActivity();
		// getActivity() is null when the fragment has no host, and the click then throws a
		// NullPointerException before the screen starts.
		if (receiver == null) {
			Intrinsics.throwNpe();
			throw null;
		}
		Intrinsics.checkNotNullExpressionValue(receiver, "activity!!");
		companion.start(receiver, fragment, 0);
	}
}
