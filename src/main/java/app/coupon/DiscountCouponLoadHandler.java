/*
 * Handles a discount-coupon list response for the activity. It parses the response; on success it
 * rebuilds or extends the activity's shared items list from the "list" array, advances page and
 * pushes the list to the adapter. The refresh mode fixed at construction decides between replacing
 * and appending, so each request needs its own handler. An unsuccessful result leaves items, page
 * and the adapter untouched.
 */
package app.coupon;

import kotlin.ranges.RangesKt;
import app.adapter.ItemListAdapter;
import app.model.Voucher;
import app.net.JsonHelper;
import app.net.api.ResponseHelper;
import app.util.ViewUtils;
import com.example.beicaiyuan.view.WoDe.WoDeKaQuan.WoDeKaQuanActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DiscountCouponLoadHandler extends Lambda implements Function1 {

    public final WoDeKaQuanActivity activity;
    public final MyRefresView.RefreshMode refreshMode;

    @Override
    public Object invoke(Object response) {
        try {
            JSONObject result = ResponseHelper.parseResult(ResponseHelper.instance, this.activity, (String) response, false, false, 12);

            if (ResponseHelper.instance.isSuccess()) {

                // Only LOAD_MORE keeps earlier rows; REFRESH and any other mode start from an
                // empty list. An empty array after a refresh therefore leaves the list empty, yet
                // page still advances.
                if (this.refreshMode != MyRefresView.RefreshMode.LOAD_MORE) {
                    this.activity.items.clear();
                }

                JSONArray listCards = JsonHelper.instance.getJsonArray(result, "list");
                Iterable indices = RangesKt.until(0, listCards.length());

                Iterator iterator = indices.iterator();

                while (iterator.hasNext()) {
                    int i = ((IntIterator) iterator).nextInt();

                    // Each array element becomes one Voucher. Here the type slot gets a fixed
                    // label rather than a per-item field, and the time comes from beginDate.
                    this.activity.items.add(
                            new Voucher(
                                    JsonHelper.getInt(JsonHelper.instance, listCards.getJSONObject(i), "id", 0, 4),
                                    ViewUtils.readJsonField(listCards, i, "array.getJSONObject(it)", JsonHelper.instance, "attrSub"),
                                    "优惠券",
                                    ViewUtils.readJsonField(listCards, i, "array.getJSONObject(it)", JsonHelper.instance, "name"),
                                    JsonHelper.getLong(JsonHelper.instance, listCards.getJSONObject(i), "beginDate", 0L, 4),
                                    ViewUtils.readJsonField(listCards, i, "array.getJSONObject(it)", JsonHelper.instance, "remark"),
                                    false));

                }

                // After a refresh that reset page to 1, a successful load leaves page at 2, and
                // each later load-more adds one.
                ++this.activity.page;
                ItemListAdapter.setDataAndUpdate$default(this.activity.adapter, this.activity.items, null, 0, 6, null);
            }

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only lets the compiler see that the
            // branch ends. If getJSONObject throws JSONException midway, rows already added stay
            // in items while page and the adapter are left as they were.
            throw sneakyThrow(thrown);
        }
    }

    public DiscountCouponLoadHandler(WoDeKaQuanActivity activity, MyRefresView.RefreshMode refreshMode) {
        super(1);
        this.activity = activity;
        this.refreshMode = refreshMode;
    }

    // Rethrows checked exceptions (e.g. from JSON parsing) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
