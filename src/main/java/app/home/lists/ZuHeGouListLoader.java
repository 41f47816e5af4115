/*
 * Applies one page of the combo-purchase list response to the activity. After a successful parse,
 * a REFRESH replaces the items and a LOAD_MORE keeps them, the page advances, and the grid adapter
 * gets the list. A failed response changes neither the items nor the page.
 */
package app.home.lists;

import app.adapter.ItemListAdapter;
import app.net.JsonHelper;
import app.area.AreaPicker;
import app.net.api.ResponseHelper;
import com.example.beicaiyuan.view.ShouYe.ZuHeGouActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ZuHeGouListLoader extends Lambda implements Function1 {
    public final ZuHeGouActivity activity;
    public final MyRefresView.RefreshMode refreshMode;

    public ZuHeGouListLoader(ZuHeGouActivity activity, MyRefresView.RefreshMode refreshMode) {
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
        // The helper keeps the parse outcome in its shared instance, and isSuccess reads it, so
        // the parse must come first.
        JSONObject resultJson = ResponseHelper.parseResult(ResponseHelper.instance, this.activity, resultStr, false, false, 12);
        if (ResponseHelper.instance.isSuccess()) {
            // Every mode except LOAD_MORE clears the list, so a refresh with 5 entries leaves only
            // those 5.
            if (this.refreshMode != MyRefresView.RefreshMode.LOAD_MORE) {
                this.activity.items.clear();
            }
            JSONArray jsonList = JsonHelper.instance.getJsonArray(resultJson, "list");
            AreaPicker.INSTANCE.parseAreas(jsonList, this.activity.items);
            // ZuHeGouLoadAction resets the page to 1 before a refresh, so a successful refresh
            // makes it 2.
            ZuHeGouActivity.setPage(this.activity, this.activity.page + 1);
            ProductGridAdapter adapter = this.activity.mAdapter;
            if (adapter != null) {
                ItemListAdapter.setDataAndUpdate(adapter, this.activity.items, null, 2, 2, null);
            } else {
                // Reached only if mAdapter was never assigned. It throws Kotlin's
                // uninitialized-property exception.
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
