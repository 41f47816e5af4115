/*
 * Completes an address deletion. If ResponseHelper reports success, it removes the entry at the
 * row index captured when the menu was opened and refreshes the adapter. On failure nothing
 * changes.
 */
package app.address.action;

import app.adapter.ItemListAdapter;
import app.net.api.ResponseHelper;

import com.example.beicaiyuan.view.WoDe.DiZhiGuanLi.DiZhiListActivity;

public final class DeleteAddressResponse extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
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
            // Removing by index shifts the later entries up by one, for example deleting index 1
            // of [A, B, C] leaves [A, C].
            activity.addresses.remove(this.position);
            ItemListAdapter.setDataAndUpdate(activity.adapter, activity.addresses, null, 0, 6, null);
        }
        return kotlin.Unit.INSTANCE;
    }

    public DeleteAddressResponse(DiZhiListActivity activity, int i) {
        super(1);
        this.activity = activity;
        this.position = i;
    }
}
