/*
 * Handles the server reply to a cart item change. On success, it writes the count held in the
 * shared IntRef into the matching item of MyApplication's cart groups, gives the whole list back
 * to the adapter and recomputes the total. On failure nothing changes.
 */
package app.cart.ui;

import androidx.fragment.app.FragmentActivity;

import app.adapter.ItemListAdapter;
import app.net.api.ResponseHelper;

import com.example.beicaiyuan.Base.MyApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

//on success stores the new count on the cart item, refreshes the list and the total
public final class ItemCheckCallback extends Lambda implements Function1 {
    public ItemCheckCallback(CartFragment fragment, IntRef intRef, int i, int i2) {
        super(1);
        this.fragment = fragment;
        this.callback = intRef;
        this.groupIndex = i;
        this.itemIndex = i2;
    }

    public final CartFragment fragment;
    /**
     * Read only when the response arrives, so it carries whatever value the caller left in the
     * holder by then.
     */
    public final IntRef callback;
    /**
     * The positions are fixed when the callback is created. If the group list is reloaded before
     * the reply, they may point at another item, or get throws when out of range.
     */
    public final int groupIndex;
    public final int itemIndex;

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        if (str == null) {
            Intrinsics.checkNotNullParameter(str, "resultStr");
        }
        ResponseHelper responseHelper = ResponseHelper.instance;
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
        ResponseHelper.parseResult(responseHelper, activity, str, false, false, 12);
        if (ResponseHelper.instance.isSuccess()) {
            // The count goes into the sales field of item itemIndex in group groupIndex; for
            // example, 1 and 0 updates the first item of the second group.
            MyApplication.getInstance().getCartGroups().get(groupIndex).children.get(itemIndex).sales = callback.element;
            // The adapter receives the full group list, not just the changed item.
            ItemListAdapter.setDataAndUpdate(CartFragment.getAdapter(fragment), MyApplication.getInstance().getCartGroups(), null, 0, 6, null);
            fragment.refreshTotal();
        }
        return Unit.INSTANCE;
    }
}
