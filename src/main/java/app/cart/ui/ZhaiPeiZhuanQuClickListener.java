/*
 * Home shortcut to the home-delivery card zone: the click starts that zone's screen from the
 * fragment's activity.
 */
package app.cart.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.example.beicaiyuan.view.ShouYe.ZhaiPeiZhuanQu.ZhaiPeiZhuanQuActivity;

import kotlin.jvm.internal.Intrinsics;

//opens the home-delivery card zone
public final class ZhaiPeiZhuanQuClickListener implements View.OnClickListener {
    public ZhaiPeiZhuanQuClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public final HomeFragment fragment;

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = fragment.getActivity();
        // Without an activity the click throws NullPointerException, so the zone never opens.
        if (activity == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
        ZhaiPeiZhuanQuActivity.Companion.start(activity, null, 0);
    }
}
