package app.store.map;

import com.example.beicaiyuan.view.ShouYe.MenDian.MenDianActivity;

import d.f;
import d.b.a.a_2;
import d.b.b.e_2;

/**
 * Turns automatic locating back on for the store map activity.
 */
public final class StoreRefreshAction extends e_2 implements a_2 {
    public final MenDianActivity activity;

    @Override
    public Object a() {
        MenDianActivity.setAutoLocate(this.activity, true);
        return f.a;
    }

    public StoreRefreshAction(MenDianActivity receiver) {
        super(0);
        this.activity = receiver;
    }
}
