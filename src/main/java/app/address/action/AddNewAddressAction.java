/*
 * Opens the address form for a new entry by passing a blank ShippingAddress whose id is -1. On
 * save, SaveOrBackClickListener checks that id and calls addAddress rather than editAddress.
 */
package app.address.action;

import app.model.ShippingAddress;

import com.example.beicaiyuan.view.WoDe.DiZhiGuanLi.DiZhiListActivity;
import com.example.beicaiyuan.view.WoDe.DiZhiGuanLi.DiZhiXinZengActivity;

public final class AddNewAddressAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final DiZhiListActivity activity;

    @Override
    public Object invoke() {
        DiZhiXinZengActivity.Companion.start(this.activity, new ShippingAddress(-1, "", "", "", -1, "", "", false), null, 0);
        return kotlin.Unit.INSTANCE;
    }

    public AddNewAddressAction(DiZhiListActivity activity) {
        super(0);
        this.activity = activity;
    }
}
