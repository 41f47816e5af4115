/*
 * Handles the server reply for one XiaoBeiTuiJianActivity list request and parses it through
 * ResponseHelper. Only on success does it clear activity.items (unless refreshMode is LOAD_MORE),
 * fill the list from the list array through AreaPicker.parseAreas, raise the page by one and push
 * the whole list to the adapter. Unlike FlashSaleResultHandler, it has no countdown, sends no
 * start flag and does not catch exceptions.
 */
package app.shouye.recommend;

import app.adapter.ItemListAdapter;
import app.area.AreaPicker;
import app.net.JsonHelper;
import app.net.api.ResponseHelper;

import com.example.beicaiyuan.view.ShouYe.XiaoBeiTuiJian.XiaoBeiTuiJianActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class RecommendResultHandler extends Lambda implements Function1 {
    public final XiaoBeiTuiJianActivity activity;
    public final MyRefresView.RefreshMode refreshMode;

    @Override
    public Object invoke(Object o) {
        String resultStr = (String) o;
        // A null reply fails this check before any state changes.
        Intrinsics.checkParameterIsNotNull(resultStr, "resultStr");
        JSONObject result = ResponseHelper.parseResult(ResponseHelper.instance, activity, resultStr, false, false, 12);
        if (ResponseHelper.instance.isSuccess()) {
            if (this.refreshMode != MyRefresView.RefreshMode.LOAD_MORE) {
                activity.items.clear();
            }
            // activity.items goes to parseAreas as its target, and the adapter update below reads
            // that same list.
            AreaPicker.INSTANCE.parseAreas(JsonHelper.instance.getJsonArray(result, "list"), activity.items);
            XiaoBeiTuiJianActivity activity = this.activity;
            // The page rises on every success, even when the list array is empty.
            XiaoBeiTuiJianActivity.setPage(activity, activity.page + 1);
            ItemListAdapter.setDataAndUpdate$default(this.activity.adapter, this.activity.items, null, 0, 6, null);
        }
        return Unit.INSTANCE;
    }

    public RecommendResultHandler(XiaoBeiTuiJianActivity activity, MyRefresView.RefreshMode refreshMode) {
        super(1);
        this.activity = activity;
        this.refreshMode = refreshMode;
    }
}
