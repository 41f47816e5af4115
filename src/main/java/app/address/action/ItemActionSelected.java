/*
 * Runs the menu choice made on an address row. The second argument is the chosen item's index, in
 * the order AddressItemClickListener added the items. Index 0 makes the row the default, 1 opens
 * the address form on that row's ShippingAddress, and 2 asks for confirmation before
 * ItemActionRunner deletes the row. Any other index does nothing.
 */
package app.address.action;

import app.dialog.MessageDialog;
import app.model.ShippingAddress;

import com.example.beicaiyuan.view.WoDe.DiZhiGuanLi.DiZhiListActivity;
import com.example.beicaiyuan.view.WoDe.DiZhiGuanLi.DiZhiXinZengActivity;

public final class ItemActionSelected extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public final AddressItemClickListener listener;
    public final int position;

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The first argument, the chosen item's text, is only null-checked, and the branch is
        // picked by the index alone.
        String resultStr = (String) obj;
        int i = ((Number) obj2).intValue();
        if (resultStr == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resultStr, "resultStr");
            throw null;
        } else if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    MessageDialog.show(MessageDialog.INSTANCE, this.listener.activity, null, "确定删除该地址", null, new ItemActionRunner(this), 0.0f, 0.0f, 0, null, 0, null, 0, false, 0.0f, 0, false, 65514);
                }
            } else {
                DiZhiXinZengActivity.Companion launcher = DiZhiXinZengActivity.Companion;
                DiZhiListActivity activity = this.listener.activity;
                Object obj3 = activity.addresses.get(this.position);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj3, "mList[i]");
                // The form receives this list entry itself, so if its id is anything other than
                // -1, SaveOrBackClickListener calls editAddress.
                launcher.start(activity, (ShippingAddress) obj3, null, 0);
            }
        } else {
            DiZhiListActivity.setDefaultAt(this.listener.activity, this.position);
        }
        return kotlin.Unit.INSTANCE;
    }

    public ItemActionSelected(AddressItemClickListener listener, int i) {
        super(2);
        this.listener = listener;
        this.position = i;
    }
}
