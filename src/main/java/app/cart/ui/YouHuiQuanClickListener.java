/*
 * Home shortcut to the coupon centre: the click starts the coupon screen from the fragment's
 * activity.
 */
package app.cart.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.example.beicaiyuan.view.ShouYe.YouHuiQuan.YouHuiQuanActivity;

import kotlin.jvm.internal.Intrinsics;

//opens the coupon centre
public final class YouHuiQuanClickListener implements View.OnClickListener {
    public YouHuiQuanClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public final HomeFragment fragment;

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = fragment.getActivity();
        // With no activity the click throws NullPointerException and the coupon screen is not
        // opened.
        if (activity == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
        YouHuiQuanActivity.Companion.start(activity, null, 0);
    }
}
