/*
 * Parses a server response into ChatMessage entries for ElleRexZhuanQuXiangQingActivity and hands
 * them to its adapter. On success it empties the activity's items unless loading more, then adds
 * one entry per element of the "list" array, advances the activity's page counter and refreshes
 * the adapter. On failure the items and the page are left as they were.
 */
package app.ellerex.detail;

import app.adapter.ItemListAdapter;
import app.model.ChatMessage;
import app.net.JsonHelper;
import app.net.api.ResponseHelper;
import app.util.ViewUtils;
import com.example.beicaiyuan.view.ElleRex.ElleRexZhuanQuXiangQingActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PostListParser extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ElleRexZhuanQuXiangQingActivity activity;
    /**
     * Decides whether the existing items are kept: LOAD_MORE appends to them, and any other mode
     * starts from an empty list.
     */
    public final MyRefresView.RefreshMode refreshMode;

    public PostListParser(ElleRexZhuanQuXiangQingActivity activity, MyRefresView.RefreshMode refreshMode) {
        super(1);
        this.activity = activity;
        this.refreshMode = refreshMode;
    }

    @Override // Function1
    public Unit invoke(Object obj) {
        String resultStr = (String) obj;
        try {
            if (resultStr == null) {
                Intrinsics.checkNotNullParameter(resultStr, "resultStr");
                throw null;
            }
            // The helper keeps the outcome on its shared instance, so isSuccess must be read right
            // after this call to refer to this response.
            JSONObject result = ResponseHelper.parseResult(ResponseHelper.instance, this.activity, resultStr, false, false, 12);
            if (ResponseHelper.instance.isSuccess()) {
                // Clearing happens only after a success, so a failed refresh leaves the old list
                // on screen.
                if (this.refreshMode != MyRefresView.RefreshMode.LOAD_MORE) {
                    this.activity.items.clear();
                }
                JSONArray jsonArray = JsonHelper.instance.getJsonArray(result, "list");
                int length = jsonArray.length();
                // Each element is read by index several times; an element that is not an object
                // makes getJSONObject throw, which stops the loop after the earlier entries were
                // already added.
                for (int i = 0; i < length; i++) {
                    ArrayList<ChatMessage> items = this.activity.items;
                    JsonHelper jsonHelper = JsonHelper.instance;
                    JSONObject itemJson = jsonArray.getJSONObject(i);
                    Intrinsics.checkNotNullExpressionValue(itemJson, "array.getJSONObject(i)");
                    int id = JsonHelper.getInt(jsonHelper, itemJson, "id", 0, 4);
                    String avatar = ViewUtils.readJsonField(jsonArray, i, "array.getJSONObject(i)", JsonHelper.instance, "headportrait");
                    String memberName = ViewUtils.readJsonField(jsonArray, i, "array.getJSONObject(i)", JsonHelper.instance, "memberName");
                    SimpleDateFormat dateFormat = this.activity.dateFormat;
                    JsonHelper jsonHelper2 = JsonHelper.instance;
                    JSONObject itemJson2 = jsonArray.getJSONObject(i);
                    Intrinsics.checkNotNullExpressionValue(itemJson2, "array.getJSONObject(i)");
                    // createDate is taken as epoch milliseconds and formatted with the activity's
                    // shared SimpleDateFormat.
                    String format = dateFormat.format(new Date(JsonHelper.getLong(jsonHelper2, itemJson2, "createDate", 0L, 4)));
                    Intrinsics.checkNotNullExpressionValue(format, "mFormat.format(Date(MyJs…bject(i), \"createDate\")))");
                    JsonHelper jsonHelper3 = JsonHelper.instance;
                    JSONObject itemJson3 = jsonArray.getJSONObject(i);
                    Intrinsics.checkNotNullExpressionValue(itemJson3, "array.getJSONObject(i)");
                    items.add(new ChatMessage(id, avatar, memberName, format, JsonHelper.getInt(jsonHelper3, itemJson3, "praiseNum", 0, 4), ViewUtils.readJsonField(jsonArray, i, "array.getJSONObject(i)", JsonHelper.instance, "content")));
                }
                // The page advances even when the array is empty; for example, page 2 with zero
                // entries becomes page 3.
                this.activity.page++;
                // The adapter is refreshed from activity.items after the page change, so it shows
                // the merged or replaced list.
                ItemListAdapter.setDataAndUpdate(this.activity.adapter, this.activity.items, null, 0, 6, null);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any failure, including a JSON error from a malformed element, reaches the caller
            // unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
