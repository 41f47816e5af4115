/*
 * Home shortcut to the combo buys: the click starts that list screen from the fragment's activity.
 */
package app.cart.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.example.beicaiyuan.view.ShouYe.ZuHeGouActivity;

import kotlin.jvm.internal.Intrinsics;

//opens the combo buys list
public final class ZuHeGouClickListener implements View.OnClickListener {
    public ZuHeGouClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public final HomeFragment fragment;

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = fragment.getActivity();
        // When the fragment has no activity the click throws NullPointerException, so the list
        // does not open.
        if (activity == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
        ZuHeGouActivity.Companion.start(activity, null, 0);
    }
}
