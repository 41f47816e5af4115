/*
 * Applies a successful set-default reply to the list screen. Every address loses its default flag,
 * the chosen one gets it, and that entry moves to the top before the adapter is refreshed. On
 * failure the list is untouched.
 */
package app.address.action;

import app.adapter.ItemListAdapter;
import app.net.api.ResponseHelper;
import app.model.ShippingAddress;

import com.example.beicaiyuan.view.WoDe.DiZhiGuanLi.DiZhiListActivity;

import java.util.Iterator;

public final class SetDefaultAddressResponse extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final DiZhiListActivity activity;
    public final int position;

    @Override
    public Object invoke(Object obj) {
        String resultStr = (String) obj;
        if (resultStr == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resultStr, "resultStr");
            throw null;
        }
        ResponseHelper.parseResult(ResponseHelper.instance, activity, resultStr, false, false, 12);
        if (ResponseHelper.instance.isSuccess()) {
            // Clearing every flag first leaves exactly one default in the local list, which
            // matches the single red_choice marker the adapter draws.
            Iterator<ShippingAddress> it = this.activity.addresses.iterator();
            while (it.hasNext()) {
                it.next().isDefault = false;
            }
            activity.addresses.get(this.position).isDefault = true;
            Object obj2 = activity.addresses.get(this.position);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj2, "mList[position]");
            ShippingAddress shippingAddress = (ShippingAddress) obj2;
            // Removing and then inserting at index 0 moves the entry to the front, for example
            // position 2 in [A, B, C] gives [C, A, B].
            activity.addresses.remove(this.position);
            activity.addresses.add(0, shippingAddress);
            ItemListAdapter.setDataAndUpdate(activity.adapter, activity.addresses, null, 0, 6, null);
        }
        return kotlin.Unit.INSTANCE;
    }

    public SetDefaultAddressResponse(DiZhiListActivity activity, int i) {
        super(1);
        this.activity = activity;
        this.position = i;
    }
}
