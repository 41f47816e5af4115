/*
 * Applies one page of hot product results to a ReXiaoChanPinLieBiaoActivity. After parsing, a
 * successful response clears or keeps activity.items according to the stored mode, adds the "list"
 * rows, stores the next page number and gives the adapter the whole list.
 */
package app.home.lists;

import app.adapter.ItemListAdapter;
import app.net.JsonHelper;
import app.net.api.ResponseHelper;
import app.area.AreaPicker;

import com.example.beicaiyuan.view.ShouYe.ReXiaoChanPinLieBiaoActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONObject;

public final class HotProductListResultCallback extends Lambda<Unit> implements Function1<String, Unit> {
    public final ReXiaoChanPinLieBiaoActivity activity;
    public final MyRefresView.RefreshMode refreshType;

    public HotProductListResultCallback(ReXiaoChanPinLieBiaoActivity activity, MyRefresView.RefreshMode refreshType) {
        super(1);
        this.activity = activity;
        this.refreshType = refreshType;
    }

    @Override
    public Unit invoke(String resultStr) {
        JSONObject data = ResponseHelper.parseResult(ResponseHelper.instance, activity, resultStr, false, false, 12);
        if (ResponseHelper.instance.isSuccess()) {
            // Only LOAD_MORE appends. Any other mode, null included, empties the list so the new
            // rows stand alone.
            if (refreshType != MyRefresView.RefreshMode.LOAD_MORE) {
                activity.items.clear();
            }
            JSONArray list = JsonHelper.instance.getJsonArray(data, "list");
            // The parsed rows land in the same items list that the click callback indexes.
            AreaPicker.INSTANCE.parseAreas(list, activity.items);
            // The next page is computed from the field and written back through setPage. For
            // example, page 2 becomes 3 after a successful load-more, while a failure keeps 2.
            ReXiaoChanPinLieBiaoActivity.setPage(activity, activity.page + 1);
            // The adapter is always given the full accumulated list rather than the latest page
            // alone.
            ItemListAdapter.setDataAndUpdate(activity.adapter, activity.items, null, 0, 6, null);
        }
        return Unit.INSTANCE;
    }
}
