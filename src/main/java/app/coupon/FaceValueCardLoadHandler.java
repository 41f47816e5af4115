/*
 * Handles a face-value card list response for the activity. The response is parsed, and on success
 * each element of the "listCard" array is turned into a Voucher and added to the activity's shared
 * items list. Then page is advanced and the adapter is given the list. The constructor's refresh
 * mode decides whether the list is first cleared. When the result is not a success, nothing in the
 * activity is touched and only Unit is returned.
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

public final class FaceValueCardLoadHandler extends Lambda implements Function1 {
    public final WoDeKaQuanActivity activity;
    public final MyRefresView.RefreshMode refreshMode;

    @Override
    public Object invoke(Object response) {
        try {
            JSONObject result = ResponseHelper.parseResult(ResponseHelper.instance, this.activity, (String) response, false, false, 12);

            if (ResponseHelper.instance.isSuccess()) {
                // LOAD_MORE appends to the rows already shown; any other mode clears first. So a
                // REFRESH answered by an empty array shows an empty list while page still moves
                // on.
                if (this.refreshMode != MyRefresView.RefreshMode.LOAD_MORE) {
                    this.activity.items.clear();
                }

                JSONArray listCards = JsonHelper.instance.getJsonArray(result, "listCard");
                Iterable indices = RangesKt.until(0, listCards.length());

                Iterator iterator = indices.iterator();

                while (iterator.hasNext()) {
                    int it = ((IntIterator) iterator).nextInt();

                    // Every field here comes from the element itself: faceValue, type, cardName,
                    // activeDate and remark, plus the integer id.
                    this.activity.items.add(

                            new Voucher(
                                    JsonHelper.getInt(JsonHelper.instance, listCards.getJSONObject(it), "id", 0, 4),
                                    ViewUtils.readJsonField(listCards, it, "array.getJSONObject(it)", JsonHelper.instance, "faceValue"),
                                    ViewUtils.readJsonField(listCards, it, "array.getJSONObject(it)", JsonHelper.instance, "type"),
                                    ViewUtils.readJsonField(listCards, it, "array.getJSONObject(it)", JsonHelper.instance, "cardName"),
                                    JsonHelper.getLong(JsonHelper.instance, listCards.getJSONObject(it), "activeDate", 0L, 4),
                                    ViewUtils.readJsonField(listCards, it, "array.getJSONObject(it)", JsonHelper.instance, "remark"),
                                    false));
                }

                // page counts successful loads from its last reset. For example, a refresh sets it
                // to 1, this success makes it 2, and one load-more makes it 3.
                ++this.activity.page;
                ItemListAdapter.setDataAndUpdate$default(this.activity.adapter, this.activity.items, null, 0, 6, null);
            }

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // The call never completes normally, so throw only marks the end of the branch for the
            // compiler. Rows appended before a JSONException remain in items, but page and the
            // adapter are not updated.
            throw sneakyThrow(thrown);
        }
    }

    public FaceValueCardLoadHandler(WoDeKaQuanActivity activity, MyRefresView.RefreshMode refreshMode) {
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
