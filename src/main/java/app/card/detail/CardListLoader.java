/*
 * Handles one reply of the card record list for CardRecordFragment. After ResponseHelper reports
 * success, it clears fragment.records unless the mode is LOAD_MORE. Each object of the "listCard"
 * array becomes a Coupon holding id, cardName, price and the formatted activeDate. It then
 * advances fragment.page by one and hands the list to the fragment's adapter. The refresh mode is
 * fixed when the loader is built, so each instance belongs to one request.
 */
package app.card.detail;

import kotlin.ranges.RangesKt;

import androidx.fragment.app.FragmentActivity;

import app.adapter.ItemListAdapter;
import app.model.Coupon;
import app.net.JsonHelper;
import app.net.api.ResponseHelper;
import com.shop.app.ui.mine.card.RecordListAdapter;
import app.util.ViewUtils;
import com.example.mylibrary.XUtils.View.MyRefresView;
import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CardListLoader extends Lambda implements Function1 {
  /**
   * Decides whether this reply replaces the list or appends to it.
   */
  public final MyRefresView.RefreshMode $refreshMode;
  public final CardRecordFragment fragment;

  public CardListLoader(CardRecordFragment cardRecordFragment, MyRefresView.RefreshMode refreshMode) {
    super(1);
    this.fragment = cardRecordFragment;
    this.$refreshMode = refreshMode;
  }

  @Override
  public Object invoke(Object obj) {
    try {
      String resultStr = (String) obj;
      if (resultStr == null) {
        Intrinsics.checkNotNullParameter(resultStr, "resultStr");
        throw  null;
      }
      ResponseHelper responseHelper = ResponseHelper.instance;
      FragmentActivity activity = this.fragment.getActivity();
      if (activity == null) {
        Intrinsics.throwNpe();
        throw  null;
      }
      Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
      JSONObject resultObj = ResponseHelper.parseResult(responseHelper, activity, resultStr, false, false, 12);
      if (ResponseHelper.instance.isSuccess()) {
        // Every mode other than LOAD_MORE replaces the list, and LOAD_MORE appends to earlier
        // pages. Clearing happens only after success, so a failed refresh leaves the old rows in
        // place.
        if (this.$refreshMode != MyRefresView.RefreshMode.LOAD_MORE) {
          this.fragment.records.clear();
        }
        JSONArray jsonArray = JsonHelper.instance.getJsonArray(resultObj, "listCard");
        // Walks indices 0 until the array length; an empty array adds nothing but page still
        // advances. For example, with page 1 and three objects, records gains three Coupons and
        // page becomes 2.
        Iterable indices = RangesKt.until(0, jsonArray.length());
        Collection records = this.fragment.records;
        Iterator it = indices.iterator();
        while (it.hasNext()) {
          int nextInt = ((IntIterator) it).nextInt();
          JsonHelper jsonHelper = JsonHelper.instance;
          JSONObject jsonObject = jsonArray.getJSONObject(nextInt);
          Intrinsics.checkExpressionValueIsNotNull(jsonObject, "array.getJSONObject(it)");
          int id = JsonHelper.getInt(jsonHelper, jsonObject, "id", 0, 4);
          String readJsonField = ViewUtils.readJsonField(jsonArray, nextInt, "array.getJSONObject(it)", JsonHelper.instance, "cardName");
          String readJsonField2 = ViewUtils.readJsonField(jsonArray, nextInt, "array.getJSONObject(it)", JsonHelper.instance, "price");
          SimpleDateFormat simpleDateFormat = this.fragment.dateFormat;
          JsonHelper jsonHelper2 = JsonHelper.instance;
          JSONObject jsonObject2 = jsonArray.getJSONObject(nextInt);
          Intrinsics.checkExpressionValueIsNotNull(jsonObject2, "array.getJSONObject(it)");
          // activeDate is read as a long and treated as milliseconds since the epoch by new
          // Date(long), then formatted with the fragment's shared dateFormat.
          long activeDate = JsonHelper.getLong(jsonHelper2, jsonObject2, "activeDate", 0L, 4);
          String format = simpleDateFormat.format(new Date(activeDate));
          Intrinsics.checkExpressionValueIsNotNull(format, "mFormat.format(Date(MyJs\u2026ject(it), \"activeDate\")))");
          records.add(new Coupon(id, readJsonField, readJsonField2, format));
        }
        CardRecordFragment cardRecordFragment = this.fragment;
        // page advances on every successful reply, including a REFRESH after RefreshCallback reset
        // it to 1, so the next LOAD_MORE asks for page 2.
        cardRecordFragment.page = cardRecordFragment.page + 1;
        RecordListAdapter recordListAdapter = cardRecordFragment.adapter;
        if (recordListAdapter != null) {
          // The whole records list goes to the adapter each time, not only the rows just added.
          ItemListAdapter.setDataAndUpdate$default(recordListAdapter, this.fragment.records, null, 0, 6, null);
        } else {
          // If the adapter was never assigned, this throws UninitializedPropertyAccessException
          // naming mAdapter.
          Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
          throw  null;
        }
      }
      return Unit.INSTANCE;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows checked exceptions (such as JSONException) without declaring them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
