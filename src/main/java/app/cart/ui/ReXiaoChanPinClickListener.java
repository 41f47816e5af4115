/*
 * Home shortcut to the hot sellers: the click starts that list screen from the fragment's
 * activity.
 */
package app.cart.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.example.beicaiyuan.view.ShouYe.ReXiaoChanPinLieBiaoActivity;

import kotlin.jvm.internal.Intrinsics;

//opens the hot sellers list
public final class ReXiaoChanPinClickListener implements View.OnClickListener {
    public ReXiaoChanPinClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public final HomeFragment fragment;

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = fragment.getActivity();
        // A fragment with no activity makes the click throw NullPointerException instead of
        // opening the list.
        if (activity == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
        ReXiaoChanPinLieBiaoActivity.Companion.start(activity, null, 0);
    }
}
