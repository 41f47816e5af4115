/*
 * Handles the server reply for one flash-sale list request. It parses the string through
 * ResponseHelper and acts only when isSuccess is true. On success it stores rushHour as the
 * activity's countdown startTime and starts a once-per-second CountdownTickAction task if the
 * activity has none yet. It then rebuilds or extends activity.items from the list array, raises
 * the page by one and hands the items and the isStart flag to the adapter. When isSuccess is
 * false, nothing on the activity changes here.
 */
package app.flashsale.adapter;

import app.adapter.ItemListAdapter;
import kotlin.ranges.RangesKt;
import app.model.Promotion;
import app.net.JsonHelper;
import app.net.api.ResponseHelper;
import app.ui.widget.RepeatingClickTask;
import app.util.ViewUtils;

import com.example.beicaiyuan.view.ShouYe.XianShiQiangGou.XianShiQiangGouActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FlashSaleResultHandler extends Lambda implements Function1 {
    public final XianShiQiangGouActivity activity;
    /**
     * This is the mode of the request the reply belongs to. Every mode except LOAD_MORE clears the
     * old items.
     */
    public final MyRefresView.RefreshMode refreshMode;

    @Override
    public Object invoke(Object o) {
        try {
            String resultStr = (String) o;
            Intrinsics.checkParameterIsNotNull(resultStr, "resultStr");
            JSONObject result = ResponseHelper.parseResult(ResponseHelper.instance, activity, resultStr, false, false, 12);
            if (ResponseHelper.instance.isSuccess()) {
                // Every successful reply overwrites startTime, so an already running tick task
                // counts down from the new value.
                XianShiQiangGouActivity.setStartTime(activity, JsonHelper.getLong$default(JsonHelper.instance, result, "rushHour", 0L, 4));
                RepeatingClickTask task = XianShiQiangGouActivity.getTask(activity);
                // Only one task is ever made per activity. Later replies only update the startTime
                // that task reads.
                if (task == null) {
                    Locale locale = Locale.CHINA;
                    // HHmmss in GMT turns a millisecond count straight into six digits with no
                    // zone shift, which CountdownTickAction then slices into three fields.
                    SimpleDateFormat timeFormat = new SimpleDateFormat("HHmmss", locale);
                    timeFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                    activity.task = new RepeatingClickTask(1000L, new CountdownTickAction(this, timeFormat));
                    RepeatingClickTask task2 = XianShiQiangGouActivity.getTask(activity);
                    if (task2 != null) {
                        task2.start();
                    }
                }
                // REFRESH replaces the list and LOAD_MORE appends to it.
                if (this.refreshMode != MyRefresView.RefreshMode.LOAD_MORE) {
                    activity.items.clear();
                }
                JSONArray array = JsonHelper.instance.getJsonArray(result, "list");
                // Indices run from 0 up to but not including length. An empty array adds nothing,
                // but the page still advances below.
                Iterable range = RangesKt.until(0, array.length());
                Collection items = activity.items;
                Iterator iterator = range.iterator();
                while (iterator.hasNext()) {
                    int it = ((IntIterator) iterator).nextInt();
                    // Each element becomes a Promotion built from id, image, name, price, weight,
                    // unit, marketPrice, sales and stock, all read from the same JSON object.
                    items.add(new Promotion(JsonHelper.getInt$default(JsonHelper.instance, array.getJSONObject(it), "id", 0, 4), ViewUtils.readJsonField(array, it, "array.getJSONObject(it)", JsonHelper.instance, "image"), ViewUtils.readJsonField(array, it, "array.getJSONObject(it)", JsonHelper.instance, "name"), JsonHelper.getFloat$default(JsonHelper.instance, array.getJSONObject(it), "price", 0.0d, 4), ViewUtils.readJsonField(array, it, "array.getJSONObject(it)", JsonHelper.instance, "weight"), ViewUtils.readJsonField(array, it, "array.getJSONObject(it)", JsonHelper.instance, "unit"), JsonHelper.getFloat$default(JsonHelper.instance, array.getJSONObject(it), "marketPrice", 0.0d, 4), JsonHelper.getInt$default(JsonHelper.instance, array.getJSONObject(it), "sales", 0, 4), JsonHelper.getInt$default(JsonHelper.instance, array.getJSONObject(it), "stock", 0, 4)));
                }
                XianShiQiangGouActivity activity = this.activity;
                // The page rises once per successful reply in either mode. After a refresh to page
                // 1 it holds 2, ready for the next LOAD_MORE.
                XianShiQiangGouActivity.setPage(activity, activity.page + 1);
                // The adapter gets the full accumulated list, not only the new items, together
                // with isStart.
                ItemListAdapter.setDataAndUpdate$default(activity.adapter, activity.items, Boolean.valueOf(JsonHelper.getBoolean$default(JsonHelper.instance, result, "isStart", false, 4)), 0, 4, null);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Checked org.json exceptions, such as from getJSONObject, pass through unchanged
            // instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public FlashSaleResultHandler(XianShiQiangGouActivity activity, MyRefresView.RefreshMode refreshMode) {
        super(1);
        this.activity = activity;
        this.refreshMode = refreshMode;
    }

    // Rethrows checked JSON exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
