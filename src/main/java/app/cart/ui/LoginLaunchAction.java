/*
 * Starts a version request for the host fragment's activity, with a VersionCheck bound to that
 * same activity as the handler.
 */
package app.cart.ui;

import androidx.fragment.app.FragmentActivity;

import app.area.VersionCheck;
import app.net.api.ApiClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

//runs the version check for the fragment's activity
public final class LoginLaunchAction extends Lambda implements Function0 {
    public LoginLaunchAction(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final HomeFragment fragment;

    @Override
    public final Object invoke() {
        FragmentActivity activity = fragment.getActivity();
        // Throws if the fragment is detached, so this action needs an attached fragment.
        if (activity == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
        ApiClient.INSTANCE.getVersion(activity, false, new VersionCheck(activity, false), null);
        return Unit.INSTANCE;
    }
}
