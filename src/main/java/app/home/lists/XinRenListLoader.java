/*
 * Applies one page of the new-user area list response to the activity. On success a REFRESH
 * replaces the items and a LOAD_MORE keeps them, the page counter rises by one, and gridAdapter
 * gets the list. A failed response leaves both the items and the page unchanged.
 */
package app.home.lists;

import app.adapter.ItemListAdapter;
import app.net.JsonHelper;
import app.area.AreaPicker;
import app.net.api.ResponseHelper;
import com.example.beicaiyuan.view.ShouYe.XinRenZhuanXiangActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONObject;

public final class XinRenListLoader extends Lambda implements Function1 {
    public final XinRenZhuanXiangActivity activity;
    public final MyRefresView.RefreshMode refreshMode;

    public XinRenListLoader(XinRenZhuanXiangActivity activity, MyRefresView.RefreshMode refreshMode) {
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
        // isSuccess reads the outcome that parseResult just stored in the helper's shared
        // instance, so the parse must come first.
        JSONObject resultJson = ResponseHelper.parseResult(ResponseHelper.instance, this.activity, resultStr, false, false, 12);
        if (ResponseHelper.instance.isSuccess()) {
            // Only LOAD_MORE keeps the existing entries. Any other mode replaces them with this
            // response's entries.
            if (this.refreshMode != MyRefresView.RefreshMode.LOAD_MORE) {
                this.activity.items.clear();
            }
            JSONArray jsonList = JsonHelper.instance.getJsonArray(resultJson, "list");
            AreaPicker.INSTANCE.parseAreas(jsonList, this.activity.items);
            // XinRenLoadAction resets the page to 1 before a refresh, so a successful refresh
            // makes it 2.
            XinRenZhuanXiangActivity.setPage(this.activity, this.activity.page + 1);
            // gridAdapter is used with no initialization check here, so it must exist by the time
            // a response arrives.
            ItemListAdapter.setDataAndUpdate(this.activity.gridAdapter, this.activity.items, null, 0, 6, null);
        }
        return Unit.INSTANCE;
    }
}
