/*
 * Home shortcut that starts the category list screen for a fixed category from the fragment's
 * activity.
 */
package app.cart.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.example.beicaiyuan.view.ShouYe.LeiXingLieBiaoActivity;

import kotlin.jvm.internal.Intrinsics;

//opens the 新鲜水果 list (category 93)
public final class XinXianShuoGuoClickListener implements View.OnClickListener {
    public XinXianShuoGuoClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public final HomeFragment fragment;

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = fragment.getActivity();
        // A detached fragment has no activity, and the click then throws NullPointerException.
        if (activity == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
        // The list screen is the one the other category shortcuts open; the number alone chooses
        // what it lists.
        LeiXingLieBiaoActivity.Launcher.start(activity, null, 93, 0);
    }
}
