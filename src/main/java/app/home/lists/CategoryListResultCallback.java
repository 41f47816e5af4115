/*
 * Applies one page of category results to a LeiXingLieBiaoActivity. The refresh mode given at
 * construction decides whether the fetched rows replace or extend the shared items list. Only
 * after a successful parse does the page counter move on and the adapter receive the whole list.
 */
package app.home.lists;

import app.adapter.ItemListAdapter;
import app.net.JsonHelper;
import app.net.api.ResponseHelper;
import app.area.AreaPicker;

import com.example.beicaiyuan.view.ShouYe.LeiXingLieBiaoActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CategoryListResultCallback extends Lambda<Unit> implements Function1<String, Unit> {
    public final LeiXingLieBiaoActivity activity;
    public final MyRefresView.RefreshMode refreshType;

    public CategoryListResultCallback(LeiXingLieBiaoActivity activity, MyRefresView.RefreshMode refreshType) {
        super(1);
        this.activity = activity;
        this.refreshType = refreshType;
    }

    @Override
    public Unit invoke(String resultStr) {
        JSONObject data = ResponseHelper.parseResult(ResponseHelper.instance, activity, resultStr, false, false, 12);
        if (ResponseHelper.instance.isSuccess()) {
            // Any mode other than LOAD_MORE, null included, clears the list first, so a refresh
            // shows only the newly fetched page.
            if (refreshType != MyRefresView.RefreshMode.LOAD_MORE) {
                activity.items.clear();
            }
            JSONArray list = JsonHelper.instance.getJsonArray(data, "list");
            // parseAreas is given both the "list" array and the activity's items list to fill.
            AreaPicker.INSTANCE.parseAreas(list, activity.items);
            // page advances only on success. For example, a refresh after page was reset to 1
            // leaves it at 2, the next LOAD_MORE leaves it at 3, and a failed response leaves it
            // unchanged.
            activity.page = LeiXingLieBiaoActivity.getPage(activity) + 1;
            // The adapter always gets the full accumulated items list, not just the new rows.
            ItemListAdapter.setDataAndUpdate(LeiXingLieBiaoActivity.getAdapter(activity), activity.items, null, 0, 6, null);
        }
        return Unit.INSTANCE;
    }
}
