/*
 * Handles the server reply to a delete request. On success it removes one item when $selectedIds
 * is blank, and calls clearChecked for the batch case otherwise. It then refreshes the adapter. If
 * no group is left it reloads the cart through loadCartItems, and otherwise it updates the total
 * through refreshTotal.
 */
package app.cart.ui;

import androidx.fragment.app.FragmentActivity;
import app.adapter.ItemListAdapter;
import app.model.Category;
import app.net.api.ResponseHelper;
import com.example.beicaiyuan.Base.MyApplication;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DeleteCartItemHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final CartFragment this$0;
    public final String $selectedIds;
    public final int $position;
    public final int $index;

    public DeleteCartItemHandler(CartFragment cartFragment, String str, int i, int i2) {
        super(1);
        this.this$0 = cartFragment;
        this.$selectedIds = str;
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
                ((Category) MyApplication.getInstance().getCartGroups().get(this.$position)).children.remove(this.$index);
                if (((Category) MyApplication.getInstance().getCartGroups().get(this.$position)).children.size() == 0) {
                    MyApplication.getInstance().getCartGroups().remove(this.$position);
                }
            } else {
                CartFragment.clearChecked(this.this$0);
            }
            ItemListAdapter.setDataAndUpdate$default(CartFragment.getAdapter(this.this$0), MyApplication.getInstance().getCartGroups(), null, 0, 6, null);
            // An empty list triggers a full reload. For example, deleting the only item of the
            // only group removes both the item and the group and lands here.
            if (MyApplication.getInstance().getCartGroups().size() == 0) {
                this.this$0.loadCartItems();
            } else {
                this.this$0.refreshTotal();
            }
        }
        return Unit.INSTANCE;
    }
}
