/*
 * Home shortcut that opens the category list screen for one fixed category, started from the
 * fragment's activity.
 */
package app.cart.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.example.beicaiyuan.view.ShouYe.LeiXingLieBiaoActivity;

import kotlin.jvm.internal.Intrinsics;

//opens the 有机蔬菜 list (category 83)
public final class YouJiShuCaiClickListener implements View.OnClickListener {
    public YouJiShuCaiClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public final HomeFragment fragment;

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = fragment.getActivity();
        // The click throws NullPointerException when the fragment has no activity.
        if (activity == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
        // The screen matches the one the other category shortcuts use; only this number decides
        // the list.
        LeiXingLieBiaoActivity.Launcher.start(activity, null, 83, 0);
    }
}
