/*
 * Home shortcut to the full-reduction zone: the click starts that zone's screen from the
 * fragment's activity.
 */
package app.cart.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.example.beicaiyuan.view.ShouYe.ManJianZhuanQu.ManJianZhuanQuActivity;

import kotlin.jvm.internal.Intrinsics;

//opens the full-reduction zone
public final class ManJianZhuanQuClickListener implements View.OnClickListener {
    public ManJianZhuanQuClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public final HomeFragment fragment;

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = fragment.getActivity();
        // A fragment with no activity makes the click throw NullPointerException, so the zone is
        // not opened.
        if (activity == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
        ManJianZhuanQuActivity.Companion.start(activity, null, 0);
    }
}
