/*
 * Sends the user to the system details page for this app. It builds an
 * APPLICATION_DETAILS_SETTINGS intent, sets its data to a package URI for the host activity's
 * package name, and starts it from the fragment.
 */
package app.cart.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class OpenAppSettingsLambda extends Lambda implements Function0 {
	public final MineFragment fragment;

	public OpenAppSettingsLambda(MineFragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public Object invoke() {
		Intent ir = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
		Activity receiver = this.fragment.getActivity();
		// A fragment with no host activity makes this throw a NullPointerException before the
		// intent is sent.
		if (receiver == null) {
			Intrinsics.throwNpe();
			throw null;
		}
		Intrinsics.checkNotNullExpressionValue(receiver, "activity!!");
		Activity activity = receiver;
		// Produces a URI of the form package:<package name>, which tells the settings page which
		// app to show.
		Uri data = Uri.fromParts("package", activity.getPackageName(), null);
		ir.setData(data);
		this.fragment.startActivity(ir);
		return Unit.INSTANCE;
	}
}
