/*
 * Home shortcut to the new products: the click starts that list screen from the fragment's
 * activity.
 */
package app.cart.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.example.beicaiyuan.view.ShouYe.XinPinShangShiActivity;

import kotlin.jvm.internal.Intrinsics;

//opens the new products list
public final class XinPinShangShiClickListener implements View.OnClickListener {
    public XinPinShangShiClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public final HomeFragment fragment;

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = fragment.getActivity();
        // When the fragment is not attached, getActivity is null and the click throws
        // NullPointerException.
        if (activity == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
        XinPinShangShiActivity.Companion.start(activity, null, 0);
    }
}
