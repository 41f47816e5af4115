/*
 * Home shortcut to the flash sale: the click resolves the fragment's activity and starts the flash
 * sale screen from it.
 */
package app.cart.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.example.beicaiyuan.view.ShouYe.XianShiQiangGou.XianShiQiangGouActivity;

import kotlin.jvm.internal.Intrinsics;

//opens the flash sale
public final class XianShiQiangGouClickListener implements View.OnClickListener {
    public XianShiQiangGouClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public final HomeFragment fragment;

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = fragment.getActivity();
        // The click throws NullPointerException when the fragment has no activity, so the screen
        // does not start.
        if (activity == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
        XianShiQiangGouActivity.Companion.start(activity, null, 0);
    }
}
