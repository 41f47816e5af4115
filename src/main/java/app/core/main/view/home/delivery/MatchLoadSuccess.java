/*
 * Applies one page of the home-delivery list: on a successful response it refills or extends
 * activity.items, advances pageIndex and redraws the adapter.
 */
package app.core.main.view.home.delivery;

import app.adapter.ItemListAdapter;
import app.area.AreaPicker;
import app.net.JsonHelper;
import app.net.api.ResponseHelper;

import com.example.beicaiyuan.view.ShouYe.ZhaiPeiZhuanQu.ZhaiPeiZhuanQuActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

/**
 * 宅配专区列表结果：LOAD_MORE 追加，其它模式替换
 */
public final class MatchLoadSuccess extends Lambda<Unit> implements Function1<String, Unit> {
    public final ZhaiPeiZhuanQuActivity activity;
    public final MyRefresView.RefreshMode mode;

    public MatchLoadSuccess(ZhaiPeiZhuanQuActivity activity, MyRefresView.RefreshMode mode) {
        super(1);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public Unit invoke(String resultStr) {
        JSONObject data = ResponseHelper.parseResult(ResponseHelper.instance, activity, resultStr, false, false, 12);
        if (ResponseHelper.instance.isSuccess()) {
            // Any mode other than LOAD_MORE starts from an empty list; LOAD_MORE keeps the pages
            // already loaded.
            if (mode != MyRefresView.RefreshMode.LOAD_MORE) {
                activity.items.clear();
            }
            // With MatchRefreshCallback setting pageIndex to 1, a successful refresh leaves it at
            // 2 and each successful LOAD_MORE after that adds one more.
            AreaPicker.INSTANCE.parseAreas(JsonHelper.instance.getJsonArray(data, "list"), activity.items);
            // The page advances only on success, so a failed load retries the same page.
            activity.pageIndex++;
            ItemListAdapter.setDataAndUpdate(activity.adapter, activity.items, null, 0, 6, null);
        }
        return Unit.INSTANCE;
    }
}
