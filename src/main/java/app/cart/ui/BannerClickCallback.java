/*
 * Carousel tap handler: it receives the tapped banner's ad id and opens the ad screen for that id
 * from the home fragment's activity, then returns Unit.
 */
package app.cart.ui;

import androidx.fragment.app.FragmentActivity;

import com.example.beicaiyuan.view.ShouYe.GuangGaoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

//opens the tapped banner's ad; the carousel passes the ad id
public final class BannerClickCallback extends Lambda<Unit> implements Function1<Integer, Unit> {
    public BannerClickCallback(HomeFragment fragment) {
        // Lambda takes the function's arity, one here for the id argument.
        super(1);
        this.fragment = fragment;
    }

    public final HomeFragment fragment;

    @Override
    public final Unit invoke(Integer id) {
        FragmentActivity activity = fragment.getActivity();
        // A fragment with no activity, such as one already detached, makes the tap throw
        // NullPointerException and no ad opens.
        if (activity == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
        GuangGaoActivity.launcher.launch(activity, null, id, 0);
        return Unit.INSTANCE;
    }
}
