/*
 * Handles the message-detail response. On success it shows the nested message's title and content
 * in the detail screen's two cached text views, and on failure the views keep their previous text.
 */
package app.notice.list;

import com.example.beicaiyuan.Tools.MyTextView;
import com.example.beicaiyuan.view.ShouYe.XiaoXi.XiaoXiXiangQingActivity;

import app.ids.ViewIds;
import app.net.JsonHelper;
import app.net.api.ResponseHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class MessageDetailParser extends Lambda implements Function1 {
    @Override
    public Object invoke(Object resultStr) {
        // Mask 4 (bit 2) defaults only the false flag, so the explicit true is passed as given.
        // Success is read from the shared ResponseHelper.INSTANCE right after.
        JSONObject result = ResponseHelper.getResultData$default(ResponseHelper.INSTANCE, this.activity, (String) resultStr, false, true, 4);
        if (ResponseHelper.INSTANCE.isRequestSuccess()) {
            // title and content are read from the "message" object inside the result, not from the
            // result itself.
            JSONObject object = JsonHelper.INSTANCE.getJsonObject(result, "message");
            ((MyTextView) this.activity.findCachedView(ViewIds.actXiaoXiXiangQingTvBiaoTi)).setText(JsonHelper.INSTANCE.getString(object, "title"));
            ((MyTextView) this.activity.findCachedView(ViewIds.actXiaoXiXiangQingTvNeiRong)).setText(JsonHelper.INSTANCE.getString(object, "content"));
        }
        return Unit.INSTANCE;
    }

    public final XiaoXiXiangQingActivity activity;

    public MessageDetailParser(XiaoXiXiangQingActivity activity) {
        super(1);
        this.activity=activity;
    }
}
