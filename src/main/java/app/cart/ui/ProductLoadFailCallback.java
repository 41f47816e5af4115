package app.cart.ui;

import com.example.mylibrary.XUtils.View.MyRefresView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when a category-tab request finishes, successful or not: the fragment is idle again and the
 * pull state of its mode ends. The no-data panel shows while no product is listed.
 */
public final class ProductLoadFailCallback extends Lambda<Unit> implements Function0<Unit> {
    public final CategoryFragment fragment;
    public final MyRefresView.RefreshMode mode;

    public ProductLoadFailCallback(CategoryFragment fragment, MyRefresView.RefreshMode mode) {
        super(0);
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public Unit invoke() {
        fragment.isIdle = true;
        MyRefresView.update$default(fragment.refreshView, mode, fragment.products.isEmpty(), 0, null, null, 28);
        return Unit.INSTANCE;
    }
}
