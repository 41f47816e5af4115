/*
 * Gift entry on the home screen: the click resolves the fragment's activity and starts the gifts
 * screen from it.
 */
package app.cart.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.example.beicaiyuan.view.ShouYe.LiWuActivity;

import kotlin.jvm.internal.Intrinsics;

//opens the gifts screen on its gift card tab (category 11)
public final class LiPinClickListener implements View.OnClickListener {
    public LiPinClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public final HomeFragment fragment;

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = fragment.getActivity();
        // A detached fragment has no activity, and Intrinsics.throwNpe then throws
        // NullPointerException, so nothing starts.
        if (activity == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
        LiWuActivity.Launcher.start(activity, null, 11, 0);
    }
}
