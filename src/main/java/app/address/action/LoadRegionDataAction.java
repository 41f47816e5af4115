package app.address.action;

import app.ui.widget.PrefsHelper;
import app.model.SpKeys;

/**
 * Reads the region JSON cached by SaveRegionDataResponse into holder, where ParseRegionDataAction
 * picks it up.
 */
public final class LoadRegionDataAction extends d.b.b.e_2 implements d.b.a.a_2 {
    public final d.b.b.h holder;

    @Override
    public Object a() {
        d.b.b.h holder = this.holder;
        PrefsHelper prefsHelper = PrefsHelper.instance;
        SpKeys.keyAddressAreaJson();
        holder.a = PrefsHelper.getString(prefsHelper, "shared_dizhi_quyu_json", null, 2);
        return d.f.a;
    }

    public LoadRegionDataAction(d.b.b.h holder) {
        super(0);
        this.holder = holder;
    }
}
