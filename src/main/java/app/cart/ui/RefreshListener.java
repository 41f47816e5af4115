package app.cart.ui;

import com.example.mylibrary.XUtils.View.MyRefresView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Pull on the category tab's product list: true reloads the selected category from page 1, false
 * loads its next page.
 */
public final class RefreshListener extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final CategoryFragment fragment;

    public RefreshListener(CategoryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Boolean toTop) {
        if (toTop.booleanValue()) {
            fragment.page = 1;
            fragment.loadProducts(MyRefresView.RefreshMode.REFRESH);
        } else {
            fragment.loadProducts(MyRefresView.RefreshMode.LOAD_MORE);
        }
        return Unit.INSTANCE;
    }
}
