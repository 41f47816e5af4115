/*
 * Turns the coupon-list response into Banner objects in activity.coupons and hands that list to
 * the adapter.
 */
package app.core.main.view.home.coupon;

import app.adapter.ItemListAdapter;
import app.model.Banner;
import app.net.JsonHelper;
import app.net.api.ResponseHelper;

import com.example.beicaiyuan.view.ShouYe.YouHuiQuan.YouHuiQuanActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 领券中心列表结果：整表替换（接口不分页）
 */
public final class CouponListSuccess extends Lambda<Unit> implements Function1<String, Unit> {
    public final YouHuiQuanActivity activity;

    public CouponListSuccess(YouHuiQuanActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(String resultStr) {
        JSONObject data = ResponseHelper.parseResult(ResponseHelper.instance, activity, resultStr, false, false, 12);
        // On failure nothing is touched, so the coupons already shown stay on screen.
        if (ResponseHelper.instance.isSuccess()) {
            // Cleared before filling, so a response with 3 entries leaves exactly 3 coupons and an
            // empty list leaves none.
            activity.coupons.clear();
            JSONArray list = JsonHelper.instance.getJsonArray(data, "list");
            for (int i = 0; i < list.length(); i++) {
                JSONObject item = list.optJSONObject(i);
                // Order into Banner: id, name, attrSub, attrFull, beginDate, endDate, code,
                // isUsed, then a constant false; both amounts are narrowed to float.
                activity.coupons.add(new Banner(JsonHelper.instance.getInt(item, "id"), JsonHelper.instance.getString(item, "name"),
                        (float) JsonHelper.instance.getFloat(item, "attrSub"), (float) JsonHelper.instance.getFloat(item, "attrFull"),
                        JsonHelper.instance.getLong(item, "beginDate"), JsonHelper.instance.getLong(item, "endDate"),
                        JsonHelper.instance.getString(item, "code"), JsonHelper.instance.getBoolean(item, "isUsed"), false));
            }
            // The activity's own list is handed over after each successful load.
            ItemListAdapter.setDataAndUpdate(activity.adapter, activity.coupons, null, 0, 6, null);
        }
        return Unit.INSTANCE;
    }
}
