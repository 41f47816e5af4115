/*
 * Handles a section list response in one of two modes, chosen by $temp. When $temp is 1, each
 * entry of "list" becomes a clickable TextView appended to the head layout, and the activity's
 * page counter advances. With any other value, entries become Reply2 items in the activity's items
 * collection, refreshPage advances, and the adapter is given the updated collection. Nothing
 * happens unless ResponseHelper.instance reports success after parsing. The reset, retry and
 * refresh actions read the counters advanced here for their next request.
 */
package app.ellerex.detail;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.beicaiyuan.R;
import com.example.beicaiyuan.view.ElleRex.ElleRexZhuanQuActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;

import app.adapter.ItemListAdapter;
import app.net.JsonHelper;
import app.model.Reply2;
import app.net.api.ResponseHelper;
import app.util.ViewUtils;

import kotlin.ranges.RangesKt;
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
import org.xutils.common.util.DensityUtil;

/**
 * 解析专区列表接口返回的 JSON：$temp 为 1 时在头部生成栏目按钮，
 * 否则填充 Reply2 列表并通知适配器更新
 */
public final class ZhuanQuListHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ElleRexZhuanQuActivity activity;
    /**
     * Refresh mode of the request; only LOAD_MORE keeps the existing items, and any other mode
     * replaces them.
     */
    public final MyRefresView.RefreshMode $refreshTypeToShow;
    /**
     * Selects topic-button mode when 1 and item-list mode otherwise.
     */
    public final int $temp;

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Object obj) {
        // The try lets checked JSONException from getJSONObject leave invoke, which declares no
        // checked exceptions.
        try {
            ElleRexZhuanQuActivity elleRexZhuanQuActivity;
            String resultStr = (String) obj;
            Intrinsics.checkParameterIsNotNull(resultStr, "resultStr");
            JSONObject json = ResponseHelper.parseResult(ResponseHelper.instance, activity, resultStr, false, false, 12);
            if (ResponseHelper.instance.isSuccess()) {
                if (this.$temp == 1) {
                    JSONArray array = JsonHelper.instance.getJsonArray(json, "list");
                    // An empty list adds no buttons, but page still advances below.
                    int length = array.length();
                    for (int i = 0; i < length; i++) {
                        JsonHelper helper = JsonHelper.instance;
                        JSONObject jSONObject = array.getJSONObject(i);
                        Intrinsics.checkExpressionValueIsNotNull(jSONObject, "array.getJSONObject(i)");
                        int id = JsonHelper.getInt (helper, jSONObject, "id", 0, 4);
                        TextView textView = new TextView(activity);
                        // Adds 5dp of padding above and below, converted to pixels for the device
                        // density.
                        textView.setPadding(0, DensityUtil.dip2px(5.0f), 0, DensityUtil.dip2px(5.0f));
                        JsonHelper helper2 = JsonHelper.instance;
                        JSONObject jSONObject2 = array.getJSONObject(i);
                        Intrinsics.checkExpressionValueIsNotNull(jSONObject2, "array.getJSONObject(i)");
                        textView.setText(helper2.getString(jSONObject2, "title"));
                        // Each button gets its own listener holding that entry's id; a missing id
                        // gives 0.
                        textView.setOnClickListener(new TopicClickListener(this, id));
                        ((LinearLayout) ElleRexZhuanQuActivity.getHead(activity).findViewById(R.id.listElleRexZhuanQuHeadLinear)).addView(textView);
                    }
                    // Incremented even when the list was empty; ZhuanQuHeadResetAction sets it
                    // back to 1.
                    activity.page = activity.page + 1;
                } else {
                    // With any mode other than LOAD_MORE the old items are dropped first; with
                    // LOAD_MORE, a page of 10 entries on top of 20 items leaves 30.
                    if (this.$refreshTypeToShow != MyRefresView.RefreshMode.LOAD_MORE) {
                        activity.items.clear();
                    }
                    JSONArray array2 = JsonHelper.instance.getJsonArray(json, "list");
                    // Iterates indices from 0 up to, but excluding, the array length.
                    Iterable $this$forEach$iv = RangesKt.until(0, array2.length());
                    // Items are added straight into the activity's collection, the same one that
                    // is handed to the adapter below.
                    Collection destination$iv$iv = activity.items;
                    Iterator it = $this$forEach$iv.iterator();
                    while (it.hasNext()) {
                        int it2 = ((IntIterator) it).nextInt();
                        JsonHelper helper3 = JsonHelper.instance;
                        JSONObject jSONObject3 = array2.getJSONObject(it2);
                        Intrinsics.checkExpressionValueIsNotNull(jSONObject3, "array.getJSONObject(it)");
                        int id2 = JsonHelper.getInt (helper3, jSONObject3, "id", 0, 4);
                        String imgUrl = ViewUtils.readJsonField(array2, it2, "array.getJSONObject(it)", JsonHelper.instance, "headportrait");
                        String name = ViewUtils.readJsonField(array2, it2, "array.getJSONObject(it)", JsonHelper.instance, "memberName");
                        JsonHelper helper4 = JsonHelper.instance;
                        JSONObject jSONObject4 = array2.getJSONObject(it2);
                        Intrinsics.checkExpressionValueIsNotNull(jSONObject4, "array.getJSONObject(it)");
                        // praiseNum fills Reply2's fourth argument, named likeNum here; viewNum
                        // later fills the ninth.
                        int likeNum = JsonHelper.getInt (helper4, jSONObject4, "praiseNum", 0, 4);
                        String title = ViewUtils.readJsonField(array2, it2, "array.getJSONObject(it)", JsonHelper.instance, "title");
                        String shortDesc = ViewUtils.readJsonField(array2, it2, "array.getJSONObject(it)", JsonHelper.instance, "content");
                        String imgUrl2 = ViewUtils.readJsonField(array2, it2, "array.getJSONObject(it)", JsonHelper.instance, "pictures");
                        String str = imgUrl2;
                        SimpleDateFormat simpleDateFormat = activity.dateFormat;
                        JsonHelper helper5 = JsonHelper.instance;
                        JSONObject jSONObject5 = array2.getJSONObject(it2);
                        Intrinsics.checkExpressionValueIsNotNull(jSONObject5, "array.getJSONObject(it)");
                        // createDate is read as epoch milliseconds, 0 when absent, and formatted
                        // with the activity's shared dateFormat.
                        long j = JsonHelper.getLong (helper5, jSONObject5, "createDate", 0L, 4);
                        String time = simpleDateFormat.format(new Date(j));
                        Intrinsics.checkExpressionValueIsNotNull(time, "mFormat.format(Date(MyJs…ject(it), \"createDate\")))");
                        JsonHelper helper6 = JsonHelper.instance;
                        JSONObject jSONObject6 = array2.getJSONObject(it2);
                        Intrinsics.checkExpressionValueIsNotNull(jSONObject6, "array.getJSONObject(it)");
                        int likeNum2 = JsonHelper.getInt (helper6, jSONObject6, "viewNum", 0, 4);
                        JsonHelper helper7 = JsonHelper.instance;
                        JSONObject jSONObject7 = array2.getJSONObject(it2);
                        Intrinsics.checkExpressionValueIsNotNull(jSONObject7, "array.getJSONObject(it)");
                        int commentCount = JsonHelper.getInt (helper7, jSONObject7, "reviewTotal", 0, 4);
                        String commentName = ViewUtils.readJsonField(array2, it2, "array.getJSONObject(it)", JsonHelper.instance, "reviewMemberName");
                        String commentTime = ViewUtils.readJsonField(array2, it2, "array.getJSONObject(it)", JsonHelper.instance, "reviewTime");
                        String commentDesc = ViewUtils.readJsonField(array2, it2, "array.getJSONObject(it)", JsonHelper.instance, "reviewContent");
                        JsonHelper helper8 = JsonHelper.instance;
                        JSONObject jSONObject8 = array2.getJSONObject(it2);
                        Intrinsics.checkExpressionValueIsNotNull(jSONObject8, "array.getJSONObject(it)");
                        // Reply2 arguments in order: id, headportrait, memberName, praiseNum,
                        // title, content, pictures, formatted date, viewNum, reviewTotal,
                        // reviewMemberName, reviewTime, reviewContent, reviewPraiseNum.
                        destination$iv$iv.add(new Reply2(id2, imgUrl, name, likeNum, title, shortDesc, str, time, likeNum2, commentCount, commentName, commentTime, commentDesc, JsonHelper.getInt (helper8, jSONObject8, "reviewPraiseNum", 0, 4)));
                    }
                    // Advances the page that the next LOAD_MORE will request; with refreshPage at
                    // 1 before this response, it becomes 2.
                    activity.refreshPage = activity.refreshPage + 1;
                    elleRexZhuanQuActivity = activity;
                    // The adapter receives the whole collection, not only the new entries.
                    ItemListAdapter.setDataAndUpdate$default(elleRexZhuanQuActivity.adapter, activity.items, null, 0, 6, null);
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows the original exception unchanged, whether checked or not.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * i becomes $temp and refreshMode becomes $refreshTypeToShow.
     */
    public ZhuanQuListHandler(ElleRexZhuanQuActivity activity, int i, MyRefresView.RefreshMode refreshMode) {
        super(1);
        this.activity = activity;
        this.$temp = i;
        this.$refreshTypeToShow = refreshMode;
    }

    // 将 JSON 解析中的受检异常原样抛出，无需在 invoke 上声明
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The method never returns; its RuntimeException return type exists only so callers can
        // write throw in front of the call.
        throw (T) thrown;
    }
}
