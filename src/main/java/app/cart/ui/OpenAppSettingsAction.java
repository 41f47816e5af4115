/*
 * Builds an APPLICATION_DETAILS_SETTINGS intent whose data is a package URI for the activity's own
 * package name, and starts it from the fragment.
 */
package app.cart.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

//opens this app's details page in the system settings
public final class OpenAppSettingsAction extends Lambda implements Function0 {
    public OpenAppSettingsAction(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final HomeFragment fragment;

    @Override
    public final Object invoke() {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        Activity activity = fragment.getActivity();
        // Throws if the fragment is detached, before any intent is started.
        if (activity == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
        // Uri.fromParts yields package:<name>; the null third part means no fragment is appended.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        // Started through the fragment rather than the activity.
        fragment.startActivity(intent);
        return Unit.INSTANCE;
    }
}
