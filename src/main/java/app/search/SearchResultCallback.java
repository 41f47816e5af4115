/*
 * Processes a search response for the mode it was started with. On success, a refresh clears
 * resultList before new areas are parsed into it, while load-more appends to it. The page then
 * advances by one and the adapter receives the list.
 */
package app.search;

import app.adapter.ItemListAdapter;
import app.net.JsonHelper;
import app.area.AreaPicker;
import app.net.api.ResponseHelper;

import com.example.beicaiyuan.view.ShouYe.SouSuo.SouSuoActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;

import org.json.JSONArray;
import org.json.JSONObject;

/** 搜索结果网络回调。 */
public final class SearchResultCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final MyRefresView.RefreshMode loadMode;
    public final SouSuoActivity activity;

    public SearchResultCallback(SouSuoActivity activity, MyRefresView.RefreshMode loadMode) {
        super(1);
        this.activity = activity;
        this.loadMode = loadMode;
    }

    @Override
    public Object invoke(Object resultStr) {
        String param = (String) resultStr;
        if (param != null) {
            JSONObject parseResult = ResponseHelper.parseResult(ResponseHelper.INSTANCE, this.activity, param, false, false, 12);
            if (ResponseHelper.INSTANCE.isSuccess()) {
                // Any mode other than LOAD_MORE replaces the results, so a refresh drops the old
                // rows before the new page is parsed in.
                if (this.loadMode != MyRefresView.RefreshMode.LOAD_MORE) {
                    this.activity.resultList.clear();
                }
                JSONArray optJSONArray = JsonHelper.INSTANCE.getJsonArray(parseResult, "list");
                AreaPicker.INSTANCE.parseAreas(optJSONArray, this.activity.resultList);
                // Page advances only on success, so after page 1 loads it becomes 2 for the next
                // load-more. A response that is not a success leaves both page and list unchanged.
                SouSuoActivity.setPage(this.activity, this.activity.page + 1);
                SouSuoActivity souSuoActivity = this.activity;
                ItemListAdapter.setDataAndUpdate$default(souSuoActivity.resultAdapter, souSuoActivity.resultList, null, 2, 2, null);
            }
            return kotlin.Unit.INSTANCE;
        }
        // A null response is rejected by Kotlin's parameter null check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(param, "resultStr");
        throw null;
    }
}
