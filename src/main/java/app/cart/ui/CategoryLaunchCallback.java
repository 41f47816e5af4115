package app.cart.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

//after a hot product is added to the cart, resets paging and reloads the list
public final class CategoryLaunchCallback extends Lambda implements Function1 {
    public CategoryLaunchCallback(CategoryFilterClickListener holder) {
        super(1);
        this.holder = holder;
    }

    public final CategoryFilterClickListener holder;

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        holder.getHost().pageIndex = 0;
        CartFragment.loadList(holder.getHost(), null, 1);
        return Unit.INSTANCE;
    }
}
