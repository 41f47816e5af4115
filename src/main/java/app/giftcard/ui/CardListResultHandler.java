/*
 * Turns a card-list response into Coupon rows for a CardUsageFragment and shows them. The
 * fragment's records list, page counter, date format and adapter are all read and changed in
 * place. ResponseHelper parses the raw string, and its success flag gates every change to the
 * fragment. For each JSON entry, an id, name, face value and formatted activation date become one
 * Coupon. The page counter then advances and the adapter receives the whole list.
 */
package app.giftcard.ui;

import app.adapter.ItemListAdapter;
import com.shop.app.ui.mine.card.RecordListAdapter;
import app.model.Coupon;
import app.net.JsonHelper;
import app.net.api.ResponseHelper;
import app.util.ViewUtils;

import com.example.mylibrary.XUtils.View.MyRefresView;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONObject;

// Parses the card list response and fills the records of the card usage list.
public final class CardListResultHandler extends Lambda implements Function1 {
    /**
     * Fragment whose records, page, dateFormat and adapter this handler mutates.
     */
    public final CardUsageFragment list;
    /**
     * Controls whether existing records are kept; only LOAD_MORE appends.
     */
    public final MyRefresView.RefreshMode mode;

    @Override
    public Object invoke(Object result) {
        try {
            String resultStr = (String) result;
            ResponseHelper helper = ResponseHelper.instance;
            androidx.fragment.app.FragmentActivity activity = this.list.getActivity();
            JSONObject json = ResponseHelper.parseResult$default(helper, activity, resultStr, false, false, 12);
            // On failure the records and page stay untouched and the handler still returns Unit.
            if (ResponseHelper.instance.isSuccess()) {
                // REFRESH or any other non-LOAD_MORE mode replaces the list, so a reload does not
                // duplicate rows.
                if (this.mode != MyRefresView.RefreshMode.LOAD_MORE) {
                    this.list.records.clear();
                }

                JSONArray array = JsonHelper.instance.getJsonArray(json, "listCard");
                // Indices run from 0 up to length minus one; a length of 3 gives 0, 1, 2. An empty
                // array adds nothing, but the page still advances below.
                Iterable indices = kotlin.ranges.RangesKt.until(0, array.length());
                Collection records = this.list.records;
                Iterator iterator = indices.iterator();

                while (iterator.hasNext()) {
                    int index = ((IntIterator) iterator).nextInt();
                    JsonHelper jsonHelper = JsonHelper.instance;
                    JSONObject item = array.getJSONObject(index);
                    // A missing id falls back to 0.
                    int id = JsonHelper.getInt$default(jsonHelper, item, "id", 0, 4);
                    String cardName = ViewUtils.readJsonField(array, index, "array.getJSONObject(it)", JsonHelper.instance, "cardName");
                    String faceValue = ViewUtils.readJsonField(array, index, "array.getJSONObject(it)", JsonHelper.instance, "faceValue");
                    SimpleDateFormat format = this.list.dateFormat;
                    JsonHelper dateHelper = JsonHelper.instance;
                    JSONObject dateItem = array.getJSONObject(index);
                    // activeDate is read as epoch milliseconds; a missing value gives 0, which
                    // formats as the epoch instant.
                    long activeDate = JsonHelper.getLong$default(dateHelper, dateItem, "activeDate", 0L, 4);
                    String activeDateText = format.format(new Date(activeDate));
                    records.add(new Coupon(id, cardName, faceValue, activeDateText));
                }

                CardUsageFragment owner = this.list;
                // The page grows by one after every successful response, including a refresh, so a
                // refresh that started at page 1 leaves it at 2.
                owner.page++;
                RecordListAdapter adapter = owner.adapter;
                ItemListAdapter.setDataAndUpdate$default(adapter, owner.records, null, 0, 6, null);
            }

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Lets JSONException and other checked exceptions escape the Function1 signature
            // unchanged.
            throw rethrow(thrown);
        }
    }

    public CardListResultHandler(CardUsageFragment list, MyRefresView.RefreshMode mode) {
        super(1);
        this.list = list;
        this.mode = mode;
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
