/*
 * Handles the raw response of a goods-list request for the full-reduce activity, then pushes
 * activity.items into activity.gridAdapter. The mode given at construction decides whether earlier
 * items are kept, so refresh and load-more each need their own instance. RefreshModeCallback
 * resets activity.page to 1 before a refresh, and each successful response here then advances it
 * by one.
 */
package app.promo.fullreduce;

import kotlin.ranges.RangesKt;

import app.util.ViewUtils;
import app.net.api.ResponseHelper;
import app.model.Product;
import app.adapter.ItemListAdapter;
import app.net.JsonHelper;

import com.example.beicaiyuan.view.ShouYe.ManJianZhuanQu.ManJianZhuanQuActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;

import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Collection;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

// Callback for the full-reduce goods list request. Parses each entry into a Product,
// clears the list first unless more items are being loaded, advances the page counter,
// and populates the grid adapter.
public final class FullReduceLoadCallback extends Lambda implements Function1 {
    public final ManJianZhuanQuActivity activity;
    public final MyRefresView.RefreshMode mode;

    public FullReduceLoadCallback(ManJianZhuanQuActivity manJianZhuanQuActivity, MyRefresView.RefreshMode refreshMode) {
        super(1);
        this.activity = manJianZhuanQuActivity;
        this.mode = refreshMode;
    }

    /**
     * Untyped Function1 entry point: it casts the argument to String, delegates, and always
     * returns Unit.
     */
    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String str) {
        JSONObject jSONObject;
        if (str != null) {
            jSONObject = ResponseHelper.parseResult$default(ResponseHelper.instance, activity, str, false, false, 12);
        } else {
            Intrinsics.checkNotNullParameter(str, "resultStr");
            throw null;
        }
        // Success is read from the shared ResponseHelper instance after parsing, so a failed
        // response changes nothing here, not even the page counter.
        if (ResponseHelper.instance.isSuccess()) {
            // Any mode other than LOAD_MORE discards the current items; a refresh with 20 old
            // items and 10 new entries ends with 10, while load-more would end with 30.
            if (mode != MyRefresView.RefreshMode.LOAD_MORE) {
                activity.items.clear();
            }
            JSONArray jsonArray = JsonHelper.instance.getJsonArray(jSONObject, "list");
            // Walks indexes 0 until length, so a list of 3 entries visits 0, 1 and 2, and an empty
            // list adds nothing.
            Iterator<Integer> it = RangesKt.until(0, jsonArray.length()).iterator();
            Collection<Product> list = activity.items;
            while (it.hasNext()) {
                int nextInt = ((IntIterator) it).nextInt();
                JsonHelper jsonHelper = JsonHelper.instance;
                JSONObject jSONObject2 = jsonArray.optJSONObject(nextInt);
                // An entry that is not a JSON object makes optJSONObject return null, and this
                // check then throws.
                Intrinsics.checkExpressionValueIsNotNull(jSONObject2, "array.getJSONObject(it)");
                list.add(new Product(JsonHelper.getInt$default(jsonHelper, jSONObject2, "id", 0, 4), ViewUtils.readJsonField(jsonArray, nextInt, "array.getJSONObject(it)", jsonHelper, "image"), ViewUtils.readJsonField(jsonArray, nextInt, "array.getJSONObject(it)", jsonHelper, "name"), ViewUtils.readJsonField(jsonArray, nextInt, "array.getJSONObject(it)", jsonHelper, "promotionTtile"), ViewUtils.readJsonField(jsonArray, nextInt, "array.getJSONObject(it)", jsonHelper, "price"), ViewUtils.readJsonField(jsonArray, nextInt, "array.getJSONObject(it)", jsonHelper, "weight"), ViewUtils.readJsonField(jsonArray, nextInt, "array.getJSONObject(it)", jsonHelper, "maxWeight"), ViewUtils.readJsonField(jsonArray, nextInt, "array.getJSONObject(it)", jsonHelper, "measurementnum"), ViewUtils.readJsonField(jsonArray, nextInt, "array.getJSONObject(it)", jsonHelper, "unit"), JsonHelper.getInt$default(JsonHelper.instance, jsonArray.optJSONObject(nextInt), "stock", 0, 4)));
            }
            // The page advances even when the list came back empty; starting from page 1, one
            // successful response leaves it at 2.
            ManJianZhuanQuActivity.access$setPage$p(activity, activity.page + 1);
            // The whole items list goes to the adapter, not just the entries added by this
            // response.
            ItemListAdapter.setDataAndUpdate$default(activity.gridAdapter, activity.items, null, 0, 6, null);
        }
    }
}
