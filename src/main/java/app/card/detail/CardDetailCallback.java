/*
 * Handles a card-detail response string. It parses the string through ResponseHelper and, only
 * when the shared helper reports success, fills the activity's title, serial code, price, total
 * count and remark views from the parsed object. Each entry of the "list" array is flattened into
 * strings appended to the activity's titles list, which is then handed to the activity's adapter.
 * Any Throwable raised on the way leaves invoke unchanged through rethrowUnchecked. The activity's
 * cached views, titles list and adapter must exist before this callback runs.
 */
package app.card.detail;

import android.widget.TextView;

import app.adapter.ItemListAdapter;
import app.ids.ViewIds;
import app.net.JsonHelper;
import app.net.api.ResponseHelper;

import com.example.beicaiyuan.view.WoDe.KaJiHuoJiChongZhi.ZhaiPeiKa.ZhaiPeiKaXiangQingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CardDetailCallback extends Lambda implements Function1 {

   /**
    * Host activity whose cached views, titles list and adapter are the only things this callback
    * writes to.
    */
   public final ZhaiPeiKaXiangQingActivity activity;

   public CardDetailCallback(ZhaiPeiKaXiangQingActivity activity) {
      super(1);
      this.activity = activity;
   }

   /**
    * The argument is cast to String, so a non-String result fails the cast and reaches the catch
    * block. Unit is returned whether the response succeeded or not.
    */
   @Override
   public final Object invoke(Object result) {
      try {
         String resultStr = (String)result;
         Intrinsics.checkParameterIsNotNull(resultStr, "resultStr");
         // data feeds every field read below, but success is taken from the shared ResponseHelper
         // instance right after this call, not from data.
         JSONObject data = ResponseHelper.parseResult$default(ResponseHelper.instance, this.activity, resultStr, false, false, 12);
         if(ResponseHelper.instance.isSuccess()) {
            TextView view = (TextView)this.activity.findCachedView(ViewIds.actZhaiPeiKaXiangQingTvBiaoTi);
            Intrinsics.checkExpressionValueIsNotNull(view, "actZhaiPeiKaXiangQingTvBiaoTi");
            view.setText(JsonHelper.instance.getString(data, "cardName"));
            view = (TextView)this.activity.findCachedView(ViewIds.actZhaiPeiKaXiangQingKaHao);
            Intrinsics.checkExpressionValueIsNotNull(view, "actZhaiPeiKaXiangQingKaHao");
            StringBuilder text = new StringBuilder("卡号:");
            text.append(JsonHelper.instance.getString(data, "serialCode"));
            view.setText(text.toString());
            view = (TextView)this.activity.findCachedView(ViewIds.actZhaiPeiKaXiangQingJiaGe);
            Intrinsics.checkExpressionValueIsNotNull(view, "actZhaiPeiKaXiangQingJiaGe");
            text = new StringBuilder("价格:¥");
            // Price text is the prefix, then the value from getFloat$default as StringBuilder
            // renders it, then the suffix.
            text.append(JsonHelper.getFloat$default(JsonHelper.instance, data, "price", 0.0D, 4));
            text.append("元");
            view.setText(text.toString());
            view = (TextView)this.activity.findCachedView(ViewIds.actZhaiPeiKaXiangQingRiQi);
            Intrinsics.checkExpressionValueIsNotNull(view, "actZhaiPeiKaXiangQingRiQi");
            text = new StringBuilder("总次数:");
            // This view shows the mainCount field behind its label prefix.
            text.append(JsonHelper.instance.getString(data, "mainCount"));
            view.setText(text.toString());
            view = (TextView)this.activity.findCachedView(ViewIds.actZhaiPeiKaXiangQingShuoMing);
            Intrinsics.checkExpressionValueIsNotNull(view, "actZhaiPeiKaXiangQingShuoMing");
            view.setText(JsonHelper.instance.getString(data, "remark"));
            // The array's length drives the loop. With an empty array no strings are added, but
            // the adapter below still receives titles.
            JSONArray array = JsonHelper.instance.getJsonArray(data, "list");
            int index = 0;

            // Each entry appends five strings in fixed order: typeName, actAmount, amount,
            // actCount, count. Two entries add ten strings, entry 0's five first. titles is not
            // cleared here, so strings already in it stay ahead of the new ones.
            for(int count = array.length(); index < count; ++index) {
               ArrayList list = this.activity.titles;
               JsonHelper helper = JsonHelper.instance;
               JSONObject item = array.getJSONObject(index);
               Intrinsics.checkExpressionValueIsNotNull(item, "array.getJSONObject(it)");
               list.add(helper.getString(item, "typeName"));
               list = this.activity.titles;
               helper = JsonHelper.instance;
               item = array.getJSONObject(index);
               Intrinsics.checkExpressionValueIsNotNull(item, "array.getJSONObject(it)");
               list.add(helper.getString(item, "actAmount"));
               list = this.activity.titles;
               helper = JsonHelper.instance;
               item = array.getJSONObject(index);
               Intrinsics.checkExpressionValueIsNotNull(item, "array.getJSONObject(it)");
               list.add(helper.getString(item, "amount"));
               list = this.activity.titles;
               helper = JsonHelper.instance;
               item = array.getJSONObject(index);
               Intrinsics.checkExpressionValueIsNotNull(item, "array.getJSONObject(it)");
               list.add(helper.getString(item, "actCount"));
               list = this.activity.titles;
               helper = JsonHelper.instance;
               item = array.getJSONObject(index);
               Intrinsics.checkExpressionValueIsNotNull(item, "array.getJSONObject(it)");
               list.add(helper.getString(item, "count"));
            }

            // The whole titles list goes to the adapter; the remaining arguments are left to the
            // adapter method's defaults.
            ItemListAdapter.setDataAndUpdate$default(this.activity.adapter, this.activity.titles, (List)null, 0, 6, (Object)null);
         }

         // Also reached on failure, in which case no view or list was touched.
         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         // Catches cast, JSON and view lookup errors alike.
         throw rethrowUnchecked(thrown);
      }
   }

   // Rethrows the original exception without declaring it, so JSON errors propagate unchanged.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
