/*
 * Resets the cart fragment reached through the holder's host to page index 0 and reloads its list.
 */
package app.cart.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

//resets paging and reloads the list
public final class ResetPagingAction extends Lambda implements Function1 {
    public ResetPagingAction(CategorySubFilterClickListener holder) {
        super(1);
        this.holder = holder;
    }

    public final CategorySubFilterClickListener holder;

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        CategorySubFilterClickListener categorySubFilterClickListener = holder;
        // Zeroed before loadList runs, so the reload sees the reset index rather than the count
        // left by earlier loads.
        categorySubFilterClickListener.host.pageIndex = 0;
        //loadList with its default refresh mode
        CartFragment.loadList(categorySubFilterClickListener.host, null, 1);
        return Unit.INSTANCE;
    }
}
