/*
 * Opens the search screen on click through SouSuoActivity's companion start, passing the host
 * activity, the fragment and 0.
 */
package app.cart.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.example.beicaiyuan.view.ShouYe.SouSuo.SouSuoActivity;

import kotlin.jvm.internal.Intrinsics;

//launches the search activity
public final class SearchClickListener implements View.OnClickListener {
    public SearchClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public final HomeFragment fragment;

    @Override
    public final void onClick(View view) {
        SouSuoActivity.Companion companion = SouSuoActivity.Companion;
        FragmentActivity activity = fragment.getActivity();
        // Throws if the click arrives after the fragment is detached from its activity.
        if (activity == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
        companion.start(activity, fragment, 0);
    }
}
