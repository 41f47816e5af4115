package app.address.action;

import app.model.ShippingAddress;

import com.example.beicaiyuan.view.WoDe.DiZhiGuanLi.DiZhiListActivity;
import com.example.beicaiyuan.view.WoDe.DiZhiGuanLi.DiZhiXinZengActivity;

public final class AddNewAddressAction extends d.b.b.e_2 implements d.b.a.a_2 {
    public final DiZhiListActivity activity;

    @Override
    public Object a() {
        // Id -1 marks a new address, and SaveOrBackClickListener relies on it to choose add over
        // edit.
        DiZhiXinZengActivity.Launcher.start(DiZhiXinZengActivity.launcher, this.activity, new ShippingAddress(-1, "", "", "", -1, "", "", false), null, 0, 12);
        return d.f.a;
    }

    public AddNewAddressAction(DiZhiListActivity activity) {
        super(0);
        this.activity = activity;
    }
}
