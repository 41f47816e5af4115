/*
 * Handles the server reply to a select or deselect request. On success it writes $checked to the
 * one item at $position/$index when $selectedIds is blank, and to every item in every cart group
 * otherwise. It then pushes the groups back into the adapter and recomputes the total through
 * refreshTotal. A failed reply changes nothing.
 */
package app.cart.ui;

import androidx.fragment.app.FragmentActivity;
import app.adapter.ItemListAdapter;
import app.model.Category;
import app.model.ProductVariant;
import app.net.api.ResponseHelper;
import com.example.beicaiyuan.Base.MyApplication;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CartItemCheckedHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final CartFragment this$0;
    /**
     * Blank marks a single-item request; any non-blank value makes the update apply to all items,
     * and the ids inside are not parsed here.
     */
    public final String $selectedIds;
    public final boolean $checked;
    public final int $position;
    public final int $index;

    public CartItemCheckedHandler(CartFragment cartFragment, String str, boolean z, int i, int i2) {
        super(1);
        this.this$0 = cartFragment;
        this.$selectedIds = str;
        this.$checked = z;
        this.$position = i;
        this.$index = i2;
    }

    @Override
    public Unit invoke(String str) {
        ResponseHelper responseHelper = ResponseHelper.instance;
        FragmentActivity activity = this.this$0.getActivity();
        if (activity == null) {
            throw new NullPointerException();
        }
        ResponseHelper.parseResult$default(responseHelper, activity, str, false, false, 12);
        if (ResponseHelper.instance.isSuccess()) {
            if (kotlin.text.StringsKt.isBlank(this.$selectedIds)) {
                ((Category) MyApplication.getInstance().getCartGroups().get(this.$position)).children.get(this.$index).selected = this.$checked;
            } else {
                Iterator<Category> it = MyApplication.getInstance().getCartGroups().iterator();
                while (it.hasNext()) {
                    for (ProductVariant productVariant : it.next().children) {
                        productVariant.selected = this.$checked;
                    }
                }
            }
            // The adapter is refreshed after the model change, so the list shows the new flags
            // before the totals are recomputed.
            ItemListAdapter.setDataAndUpdate$default(CartFragment.getAdapter(this.this$0), MyApplication.getInstance().getCartGroups(), null, 0, 6, null);
            this.this$0.refreshTotal();
        }
        return Unit.INSTANCE;
    }
}
