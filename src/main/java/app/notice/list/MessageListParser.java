/*
 * Handles the message-list response for the list activity, much like the invite parser does for
 * invites. On success it clears the items unless loading more, and appends one Notice per entry of
 * "list", with content as the description. It then advances page and pushes the list to the
 * adapter. page is shared with RefreshToggleHandler and MessageListReload, which reset it to 1.
 */
package app.notice.list;

import app.adapter.ItemListAdapter;
import app.model.Notice;
import app.net.JsonHelper;
import app.net.api.ResponseHelper;

import com.example.beicaiyuan.view.ShouYe.XiaoXi.XiaoXiLieBiaoActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MessageListParser extends Lambda implements Function1 {
    @Override
    public Object invoke(Object resultStr) {
        try {
            JSONArray array;
            // Mask 4 (bit 2) defaults the false flag and passes the true as given.
            JSONObject result = ResponseHelper.getResultData$default(ResponseHelper.INSTANCE, activity, (String) resultStr, false, true, 4);
            if(ResponseHelper.INSTANCE.isRequestSuccess()) {
                if(mode!=MyRefresView.RefreshMode.LOAD_MORE)
                    activity.items.clear();
                array = JsonHelper.INSTANCE.getJsonArray(result, "list");
                int count = array.length();
                for(int i=0; i<count; i++) {
                    // The second Notice field is always 0 here. id uses getInt's own default when
                    // mask 4 applies, and createDate is formatted from epoch milliseconds.
                    activity.items.add (new Notice(
                            JsonHelper.getInt$default(JsonHelper.INSTANCE, array.getJSONObject(i), "id", 0, 4),
                            0,
                            JsonHelper.INSTANCE.getString(array.getJSONObject(i), "title"),
                            JsonHelper.INSTANCE.getString(array.getJSONObject(i), "content"),
                            activity.dateFormat.format(new Date(JsonHelper.getLong$default(JsonHelper.INSTANCE, array.getJSONObject(i), "createDate", 0L, 4)))
                    ));
                }
                // page counts successful loads, even when "list" is empty. After a reset to 1 and
                // one successful parse it is 2.
                activity.page++;
                // Mask 6 (binary 110) defaults the null and 0 arguments.
                ItemListAdapter.setDataAndUpdate$default(activity.adapter, activity.items, null, 0, 6, null);
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so checked JSONExceptions from getJSONObject leave invoke
            // unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    public final XiaoXiLieBiaoActivity activity;
    public final MyRefresView.RefreshMode mode;

    public MessageListParser(XiaoXiLieBiaoActivity activity, MyRefresView.RefreshMode mode) {
        super(1);
        this.activity=activity;
        this.mode=mode;
    }

    // Rethrows checked JSON exceptions unchanged through invoke.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
