/*
 * Home shortcut to the new-user deals: the click opens that screen from the fragment's activity.
 */
package app.cart.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.example.beicaiyuan.view.ShouYe.XinRenZhuanXiangActivity;

import kotlin.jvm.internal.Intrinsics;

//opens the new-user deals
public final class XinRenZhuanXiangClickListener implements View.OnClickListener {
    public XinRenZhuanXiangClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public final HomeFragment fragment;

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = fragment.getActivity();
        // Throws NullPointerException when the fragment has no activity.
        if (activity == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
        // Unlike the other home shortcuts, this one goes through startForResult, so the deals
        // screen is started through its for-result path.
        XinRenZhuanXiangActivity.Companion.startForResult(activity, null, 0);
    }
}
