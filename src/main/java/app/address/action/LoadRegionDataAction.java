/*
 * Reads the cached region JSON text from preferences into the shared holder, under the same key
 * that SaveRegionDataResponse writes. ParseRegionDataAction reads that holder afterwards, so this
 * action must run first.
 */
package app.address.action;

import app.ui.widget.PrefsHelper;
import app.model.SpKeys;

public final class LoadRegionDataAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.internal.Ref.ObjectRef holder;

    @Override
    public Object invoke() {
        kotlin.jvm.internal.Ref.ObjectRef holder = this.holder;
        PrefsHelper prefsHelper = PrefsHelper.instance;
        SpKeys.keyAddressAreaJson();
        holder.element = PrefsHelper.getString(prefsHelper, "shared_dizhi_quyu_json", null, 2);
        return kotlin.Unit.INSTANCE;
    }

    public LoadRegionDataAction(kotlin.jvm.internal.Ref.ObjectRef holder) {
        super(0);
        this.holder = holder;
    }
}
