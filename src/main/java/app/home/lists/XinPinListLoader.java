/*
 * Applies one page of the new-products list response to the activity. After a successful parse, a
 * REFRESH replaces the items while a LOAD_MORE keeps them, the page counter advances, and the grid
 * adapter gets the updated list. A failed response changes neither the items nor the page.
 */
package app.home.lists;

import app.adapter.ItemListAdapter;
import app.net.JsonHelper;
import app.area.AreaPicker;
import app.net.api.ResponseHelper;
import com.example.beicaiyuan.view.ShouYe.XinPinShangShiActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONObject;

public final class XinPinListLoader extends Lambda implements Function1 {
    public final XinPinShangShiActivity activity;
    public final MyRefresView.RefreshMode refreshMode;

    public XinPinListLoader(XinPinShangShiActivity activity, MyRefresView.RefreshMode refreshMode) {
        super(1);
        this.activity = activity;
        this.refreshMode = refreshMode;
    }

    @Override
    public Object invoke(Object obj) {
        String resultStr = (String) obj;
        if (resultStr == null) {
            Intrinsics.checkNotNullParameter(resultStr, "resultStr");
            throw null;
        }
        // parseResult stores its outcome in the helper's shared instance, and isSuccess reads it
        // next, so these two calls must stay in this order.
        JSONObject resultJson = ResponseHelper.parseResult(ResponseHelper.instance, this.activity, resultStr, false, false, 12);
        if (ResponseHelper.instance.isSuccess()) {
            // Every mode other than LOAD_MORE clears the list first, so a refresh that returns 5
            // entries leaves only those 5.
            if (this.refreshMode != MyRefresView.RefreshMode.LOAD_MORE) {
                this.activity.items.clear();
            }
            JSONArray jsonList = JsonHelper.instance.getJsonArray(resultJson, "list");
            // The response's list array goes to parseAreas together with the activity's items, and
            // that same items list is then handed to the adapter.
            AreaPicker.INSTANCE.parseAreas(jsonList, this.activity.items);
            // The page advances only on success. XinPinLoadAction resets it to 1 before a refresh,
            // and a successful refresh makes it 2.
            XinPinShangShiActivity.setPage(this.activity, this.activity.page + 1);
            ProductGridAdapter adapter = this.activity.mAdapter;
            if (adapter != null) {
                ItemListAdapter.setDataAndUpdate(adapter, this.activity.items, null, 2, 2, null);
            } else {
                // The adapter must exist before any response arrives; otherwise this throws
                // Kotlin's uninitialized-property exception.
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
