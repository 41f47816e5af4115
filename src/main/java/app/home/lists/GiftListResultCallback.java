/*
 * Applies one page of gift results to a LiWuActivity. On success it clears activity.items unless
 * the stored mode is LOAD_MORE, fills the list from the "list" array, moves the page counter on by
 * one and hands the full list to the adapter.
 */
package app.home.lists;

import app.adapter.ItemListAdapter;
import app.net.JsonHelper;
import app.net.api.ResponseHelper;
import app.area.AreaPicker;

import com.example.beicaiyuan.view.ShouYe.LiWuActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONObject;

public final class GiftListResultCallback extends Lambda<Unit> implements Function1<String, Unit> {
    public final LiWuActivity activity;
    public final MyRefresView.RefreshMode refreshType;

    public GiftListResultCallback(LiWuActivity activity, MyRefresView.RefreshMode refreshType) {
        super(1);
        this.activity = activity;
        this.refreshType = refreshType;
    }

    @Override
    public Unit invoke(String resultStr) {
        JSONObject data = ResponseHelper.parseResult(ResponseHelper.instance, activity, resultStr, false, false, 12);
        if (ResponseHelper.instance.isSuccess()) {
            if (refreshType != MyRefresView.RefreshMode.LOAD_MORE) {
                // REFRESH or a null mode replaces the rows. Only LOAD_MORE keeps earlier pages.
                activity.items.clear();
            }
            JSONArray list = JsonHelper.instance.getJsonArray(data, "list");
            AreaPicker.INSTANCE.parseAreas(list, activity.items);
            // page is incremented on the field directly and only on success. For example, a tab
            // switch that set page to 1 leaves it at 2 after the first good response.
            activity.page++;
            // activity.adapter receives the whole items list each time.
            ItemListAdapter.setDataAndUpdate(activity.adapter, activity.items, null, 0, 6, null);
        }
        return Unit.INSTANCE;
    }
}
