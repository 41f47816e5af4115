/*
 * Handles a price card list response for the activity. On success it reads the "listCard" array
 * and appends one Voucher per element to the activity's shared items list, clearing the list first
 * unless the mode is LOAD_MORE. It then increments page and hands the list to the adapter. The
 * response is parsed against the activity. A failed result returns Unit with items, page and the
 * adapter unchanged.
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

public final class PriceCardLoadHandler extends Lambda implements Function1 {

    public final WoDeKaQuanActivity activity;
    public final MyRefresView.RefreshMode refreshMode;

    @Override
    public Object invoke(Object response) {
        try {
            JSONObject result = ResponseHelper.parseResult(ResponseHelper.instance, this.activity, (String) response, false, false, 12);

            if (ResponseHelper.instance.isSuccess()) {
                // Replacing versus appending depends only on the mode passed to the constructor.
                // An empty array under REFRESH gives an empty list, and page still advances.
                if (this.refreshMode != MyRefresView.RefreshMode.LOAD_MORE) {
                    this.activity.items.clear();
                }

                JSONArray listCards = JsonHelper.instance.getJsonArray(result, "listCard");
                Iterable indices = RangesKt.until(0, listCards.length());

                Iterator iterator = indices.iterator();

                while (iterator.hasNext()) {
                    int it = ((IntIterator) iterator).nextInt();

                    // The amount and type slots come from the element's price and cardType fields,
                    // and the time comes from activeDate.
                    this.activity.items.add(
                            new Voucher(
                                    JsonHelper.getInt(JsonHelper.instance, listCards.getJSONObject(it), "id", 0, 4),
                                    ViewUtils.readJsonField(listCards, it, "array.getJSONObject(it)", JsonHelper.instance, "price"),
                                    ViewUtils.readJsonField(listCards, it, "array.getJSONObject(it)", JsonHelper.instance, "cardType"),
                                    ViewUtils.readJsonField(listCards, it, "array.getJSONObject(it)", JsonHelper.instance, "cardName"),
                                    JsonHelper.getLong(JsonHelper.instance, listCards.getJSONObject(it), "activeDate", 0L, 4),
                                    ViewUtils.readJsonField(listCards, it, "array.getJSONObject(it)", JsonHelper.instance, "remark"),
                                    false));

                }

                // Each successful load moves page on by one. For example, a refresh starting at 1
                // ends at 2, and a following load-more ends at 3.
                ++this.activity.page;
                ItemListAdapter.setDataAndUpdate$default(this.activity.adapter, this.activity.items, null, 0, 6, null);
            }

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached; it only ends the branch
            // for the compiler. On a JSONException partway through, the rows already added stay in
            // items while page and the adapter keep their old state.
            throw sneakyThrow(thrown);
        }
    }

    public PriceCardLoadHandler(WoDeKaQuanActivity activity, MyRefresView.RefreshMode refreshMode) {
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
