/*
 * Click handler on the mine screen that opens the contact-us screen from the fragment's activity,
 * passing the fragment along as well.
 */
package app.cart.ui;

import android.view.View;

import com.example.beicaiyuan.view.WoDe.LianXiWoMenActivity;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ContactServiceClickListener implements View.OnClickListener {
	public final MineFragment fragment;

	public ContactServiceClickListener(MineFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View it) {
		LianXiWoMenActivity.Launcher companion = LianXiWoMenActivity.Companion;
		FragmentActivity receiver = this.fragment.getActivity();
		// A fragment with no activity makes the click throw NullPointerException, so nothing is
		// launched.
		if (receiver == null) {
			Intrinsics.throwNpe();
			throw null;
		}
		Intrinsics.checkNotNullExpressionValue(receiver, "activity!!");
		companion.launch(receiver, fragment, 0);
	}
}
