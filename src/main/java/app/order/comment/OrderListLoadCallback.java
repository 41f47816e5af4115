/*
 * Turns one page of orders from the server into Order objects on the activity and refreshes the
 * list. After ResponseHelper parses the reply, a successful result clears activity.orders unless
 * this is a load-more call. It then appends one Order, with its OrderItem children, for each entry
 * of the list array, advances pageNo and pushes the whole list to the adapter. On a failed parse
 * nothing is changed.
 */
package app.order.comment;

import app.adapter.ItemListAdapter;
import app.model.Order;
import app.model.OrderItem;
import app.net.JsonHelper;
import app.net.api.ResponseHelper;
import kotlin.ranges.RangesKt;
import app.util.ViewUtils;

import com.example.beicaiyuan.view.WoDe.DingDan.DingDanActivity;
import com.example.mylibrary.XUtils.View.MyRefresView.RefreshMode;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONObject;

public final class OrderListLoadCallback extends Lambda<Unit> implements Function1<String, Unit> {
    public final com.example.beicaiyuan.view.WoDe.DingDan.DingDanActivity activity;
    /**
     * LOAD_MORE appends to the current orders; any other mode replaces them.
     */
    public final RefreshMode loadMode;

    @Override
    public Unit invoke(String resultStr) {
        try {
            if (resultStr == null) {
                Intrinsics.checkNotNullParameter(resultStr, "resultStr");
                throw null;
            }
            JSONObject data = ResponseHelper.parseResult$default(ResponseHelper.instance, this.activity, resultStr, false, false, 12);
            if (ResponseHelper.instance.isSuccess()) {
                // Clearing happens only after a successful parse, so a failed refresh leaves the
                // previous list in place.
                if (this.loadMode != RefreshMode.LOAD_MORE) {
                    this.activity.orders.clear();
                }
                JSONArray list = JsonHelper.instance.getJsonArray(data, "list");
                int length = list.length();
                for (int i = 0; i < length; i++) {
                    JSONObject jsonList = list.getJSONObject(i);
                    // Each order's items come from its own orderItemBeans array, and a new list
                    // per order keeps items from mixing between orders.
                    JSONArray arrayShangPin = JsonHelper.instance.getJsonArray(jsonList, "orderItemBeans");
                    ArrayList<OrderItem> items = new ArrayList<>();
                    items.clear();
                    Iterator iterator = RangesKt.until(0, arrayShangPin.length()).iterator();
                    while (iterator.hasNext()) {
                        int iten = ((IntIterator) iterator).nextInt();
                        // Item fields are read by name from each item's JSON object. The defaults
                        // passed here make a missing id or quantity read as 0 and a missing isCard
                        // read as false.
                        items.add(new OrderItem(
                                JsonHelper.getInt$default(JsonHelper.instance, arrayShangPin.getJSONObject(iten), "id", 0, 4),
                                ViewUtils.readJsonField(arrayShangPin, iten, "arrayShangPin.getJSONObject(it)", JsonHelper.instance, "productImage"),
                                ViewUtils.readJsonField(arrayShangPin, iten, "arrayShangPin.getJSONObject(it)", JsonHelper.instance, "name"),
                                JsonHelper.getInt$default(JsonHelper.instance, arrayShangPin.getJSONObject(iten), "quantity", 0, 4),
                                ViewUtils.readJsonField(arrayShangPin, iten, "arrayShangPin.getJSONObject(it)", JsonHelper.instance, "price"),
                                ViewUtils.readJsonField(arrayShangPin, iten, "arrayShangPin.getJSONObject(it)", JsonHelper.instance, "weight"),
                                ViewUtils.readJsonField(arrayShangPin, iten, "arrayShangPin.getJSONObject(it)", JsonHelper.instance, "unit"),
                                JsonHelper.getBoolean$default(JsonHelper.instance, arrayShangPin.getJSONObject(iten), "isCard", false, 4)));
                    }
                    // createDate is read as epoch milliseconds, defaulting to 0, and is formatted
                    // with the activity's dateFormat. payStatus defaults to 0, which matches none
                    // of the adapter's status cases, so such a row shows no buttons.
                    this.activity.orders.add(new Order(
                            JsonHelper.getInt$default(JsonHelper.instance, jsonList, "id", 0, 4),
                            JsonHelper.instance.getString(jsonList, "sn"),
                            JsonHelper.getInt$default(JsonHelper.instance, jsonList, "quantity", 0, 4),
                            this.activity.dateFormat.format(new Date(JsonHelper.getLong$default(JsonHelper.instance, jsonList, "createDate", 0L, 4))),
                            JsonHelper.instance.getString(jsonList, "payAmount"),
                            JsonHelper.instance.getString(jsonList, "totalWeight"),
                            JsonHelper.instance.getString(jsonList, "totalEggNum"),
                            JsonHelper.getInt$default(JsonHelper.instance, jsonList, "payStatus", 0, 4),
                            items));
                }
                // pageNo advances once per successful page, so 1 becomes 2 after the first load;
                // OrderRefreshLoadCallback sets it back to 1 before a refresh.
                this.activity.pageNo = this.activity.pageNo + 1;
                // The adapter receives the full accumulated list, not only the new page.
                ItemListAdapter.setDataAndUpdate$default(this.activity.getAdapter(), this.activity.orders, null, 0, 6, null);
            }
            return Unit.INSTANCE;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public OrderListLoadCallback(com.example.beicaiyuan.view.WoDe.DingDan.DingDanActivity activity, RefreshMode loadMode) {
        super(1);
        this.activity = activity;
        this.loadMode = loadMode;
    }

    // Rethrows checked JSON exceptions, which invoke cannot declare
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception leave without a throws clause; the
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
