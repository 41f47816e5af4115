/*
 * Runs when a home refresh finishes. It ends the refresh animation for its mode, then reads the
 * stored token under "shared_token". If the token is blank, the fragment fetches home data again.
 * Otherwise a NORMAL refresh starts a version check, and any other mode does nothing more.
 */
package app.cart.ui;

import androidx.fragment.app.FragmentActivity;

import app.area.VersionCheck;
import app.model.SpKeys;
import app.net.api.ApiClient;
import app.ui.widget.PrefsHelper;

import com.example.mylibrary.XUtils.View.MyRefresView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

//finishes the refresh, then reloads when no token is stored, or runs the version check on a normal refresh
public final class TokenRefreshAction extends Lambda implements Function0 {
    public TokenRefreshAction(HomeFragment fragment, MyRefresView.RefreshMode refreshMode) {
        super(0);
        this.fragment = fragment;
        this.refreshMode = refreshMode;
    }

    public final HomeFragment fragment;
    public final MyRefresView.RefreshMode refreshMode;

    @Override
    public final Object invoke() {
        // Ends the refresh state before any follow-up request is started.
        MyRefresView.update$default(fragment.mRefreshView, this.refreshMode, false, 0, null, null, 28);
        SpKeys.keyToken();
        // A token made only of spaces counts as missing, the same as an empty one.
        if (kotlin.text.StringsKt.isBlank(PrefsHelper.getString(PrefsHelper.instance, "shared_token", null, 2))) {
            fragment.fetchHome();
        } else if (refreshMode == MyRefresView.RefreshMode.NORMAL) {
            FragmentActivity activity = fragment.getActivity();
            if (activity == null) {
                Intrinsics.throwNpe();
            }
            Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
            ApiClient.INSTANCE.getVersion(activity, false, new VersionCheck(activity, false), null);
        }
        return Unit.INSTANCE;
    }
}
