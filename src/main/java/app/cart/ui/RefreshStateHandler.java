/*
 * Reacts to the cart list's refresh control. True resets pageIndex to 0 and reloads with REFRESH,
 * and false loads with LOAD_MORE.
 */
package app.cart.ui;

import com.example.mylibrary.XUtils.View.MyRefresView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RefreshStateHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final CartFragment this$0;

    public RefreshStateHandler(CartFragment cartFragment) {
        super(1);
        this.this$0 = cartFragment;
    }

    @Override
    public Unit invoke(Boolean bool) {
        invoke(bool.booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean z) {
        if (z) {
            // The reset happens before loading, so a refresh starts from the first page.
            this.this$0.pageIndex = 0;
            CartFragment.loadListFor(this.this$0, MyRefresView.RefreshMode.REFRESH);
            return;
        }
        // pageIndex is not touched on this path.
        CartFragment.loadListFor(this.this$0, MyRefresView.RefreshMode.LOAD_MORE);
    }
}
