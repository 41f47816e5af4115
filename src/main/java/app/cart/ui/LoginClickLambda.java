/*
 * Opens the login screen through DengLuActivity's launcher. It passes the mine fragment's host
 * activity, the fragment itself, 0 and 4, and returns Unit as a no-argument function.
 */
package app.cart.ui;

import com.example.beicaiyuan.view.WoDe.DengLuZhuCe.DengLuActivity;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LoginClickLambda extends Lambda implements Function0 {
	public final MineFragment fragment;

	public LoginClickLambda(MineFragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public Object invoke() {
		DengLuActivity.Launcher companion = DengLuActivity.Companion;
		FragmentActivity receiver = this.fragment.getActivity();
		// Without a host activity the call throws a NullPointerException before the launcher runs.
		if (receiver == null) {
			Intrinsics.throwNpe();
			throw null;
		}
		Intrinsics.checkNotNullExpressionValue(receiver, "activity!!");
		DengLuActivity.Launcher.launch(companion, receiver, fragment, 0, 4);
		return Unit.INSTANCE;
	}
}
