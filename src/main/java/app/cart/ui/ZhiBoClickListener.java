/*
 * Home shortcut to the live and radio programme list, the same screen the farm shortcut opens; it
 * passes both the activity and the fragment.
 */
package app.cart.ui;

import android.view.View;

import com.example.beicaiyuan.view.ShouYe.ZhiBo.ZhiBoLieBiao.ZhiBoLieBiaoActivity;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

//opens the live and radio programme list
public final class ZhiBoClickListener implements View.OnClickListener {
	public final HomeFragment fragment;

	public ZhiBoClickListener(HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View it) {
		FragmentActivity receiver = fragment.getActivity();
		// A fragment with no activity makes the click throw NullPointerException before anything
		// launches.
		if (receiver == null) {
			Intrinsics.throwNpe();
			throw null;
		}
		ZhiBoLieBiaoActivity.launcher.start(receiver, fragment, 0);
	}
}
