/*
 * Handles a category list response for a LeiXingLieBiaoActivity in the same way as a list refresh.
 * On success it clears or keeps activity.items according to the stored mode, adds the parsed
 * "list" rows, advances the page counter and hands the whole list to the adapter.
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

public final class CategoryMoreResultCallback extends Lambda<Unit> implements Function1<String, Unit> {
    public final LeiXingLieBiaoActivity activity;
    public final MyRefresView.RefreshMode refreshType;

    public CategoryMoreResultCallback(LeiXingLieBiaoActivity activity, MyRefresView.RefreshMode refreshType) {
        super(1);
        this.activity = activity;
        this.refreshType = refreshType;
    }

    @Override
    public Unit invoke(String resultStr) {
        JSONObject data = ResponseHelper.parseResult(ResponseHelper.instance, activity, resultStr, false, false, 12);
        if (ResponseHelper.instance.isSuccess()) {
            // Only LOAD_MORE keeps earlier rows. REFRESH or null empties the list so old pages are
            // not shown under new data.
            if (refreshType != MyRefresView.RefreshMode.LOAD_MORE) {
                activity.items.clear();
            }
            JSONArray list = JsonHelper.instance.getJsonArray(data, "list");
            // The rows parsed from "list" are placed into the same items list the click handlers
            // index into.
            AreaPicker.INSTANCE.parseAreas(list, activity.items);
            // The page is read through getPage and increased by one, so each successful response
            // moves paging forward by exactly one page.
            activity.page = LeiXingLieBiaoActivity.getPage(activity) + 1;
            ItemListAdapter.setDataAndUpdate(LeiXingLieBiaoActivity.getAdapter(activity), activity.items, null, 0, 6, null);
        }
        return Unit.INSTANCE;
    }
}
