package app.address.action;

import app.core.lib.common.dialog.MessageDialog;

import com.example.beicaiyuan.view.WoDe.DiZhiGuanLi.DiZhiXinZengActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Depending on the check on holder's text, either loads areas anew or parses the cached text into
 * the activity's areas.
 */
public final class ParseRegionDataAction extends d.b.b.e_2 implements d.b.a.a_2 {
    public final DiZhiXinZengActivity activity;
    public final d.b.b.h holder;

    @Override
    public Object a() {
        if (d.e.g.b((String) holder.a)) {
            DiZhiXinZengActivity.loadAreas(this.activity);
        } else {
            DiZhiXinZengActivity activity = this.activity;
            String resultStr = (String) holder.a;
            // Fails fast on a null activity or text before any parsing starts.
            if (activity == null) {
                d.b.b.d_2.a("context");
                throw null;
            } else if (resultStr == null) {
                d.b.b.d_2.a("resultStr");
                throw null;
            } else {
                JSONObject json;
                try {
                    String text = d.e.g.c(resultStr).toString();
                    json = new JSONObject(text);
                } catch (JSONException e) {
                    e.printStackTrace();
                    MessageDialog.show(MessageDialog.INSTANCE, activity, null, "返回Json异常", null, null, 0.0f, 0.0f, 0, null, 0, null, 0, false, 0.0f, 0, false, 65530);
                    json = new JSONObject();
                }
                DiZhiXinZengActivity.parseAreas(activity, json);
            }
        }
        return d.f.a;
    }

    public ParseRegionDataAction(DiZhiXinZengActivity activity, d.b.b.h holder) {
        super(0);
        this.activity = activity;
        this.holder = holder;
    }
}
