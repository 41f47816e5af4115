/*
 * Builds the address form's area tree from the region text that LoadRegionDataAction stored in the
 * shared holder. Blank text means nothing is cached, so the activity's loadAreas is called
 * instead. Otherwise the trimmed text is parsed as a JSON object and handed to parseAreas.
 */
package app.address.action;

import app.dialog.MessageDialog;

import com.example.beicaiyuan.view.WoDe.DiZhiGuanLi.DiZhiXinZengActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class ParseRegionDataAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final DiZhiXinZengActivity activity;
    public final kotlin.jvm.internal.Ref.ObjectRef holder;

    @Override
    public Object invoke() {
        if (kotlin.text.StringsKt.isBlank((String) holder.element)) {
            this.activity.loadAreas();
        } else {
            DiZhiXinZengActivity activity = this.activity;
            String resultStr = (String) holder.element;
            if (activity == null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "context");
                throw null;
            } else if (resultStr == null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resultStr, "resultStr");
                throw null;
            } else {
                JSONObject json;
                try {
                    // Trimming first lets stored text with leading or trailing whitespace or
                    // newlines still parse.
                    String text = kotlin.text.StringsKt.trim(resultStr).toString();
                    json = new JSONObject(text);
                } catch (JSONException e) {
                    e.printStackTrace();
                    MessageDialog.show(MessageDialog.INSTANCE, activity, null, "返回Json异常", null, null, 0.0f, 0.0f, 0, null, 0, null, 0, false, 0.0f, 0, false, 65530);
                    // On a parse error a dialog is shown and an empty object is still passed on.
                    // parseAreas therefore always runs in this branch, and loadAreas is not
                    // called.
                    json = new JSONObject();
                }
                activity.parseAreas(json);
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public ParseRegionDataAction(DiZhiXinZengActivity activity, kotlin.jvm.internal.Ref.ObjectRef holder) {
        super(0);
        this.activity = activity;
        this.holder = holder;
    }
}
