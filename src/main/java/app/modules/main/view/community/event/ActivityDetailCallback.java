/*
 * Parses the activity detail reply and, on success, loads the content string of its activity
 * object as HTML into the WebView cached on the detail screen. The raw Function1 means invoke
 * takes Object and casts the reply to String.
 */
package app.modules.main.view.community.event;

import android.webkit.WebView;

import app.ids.ViewIds;
import app.net.JsonHelper;
import app.net.api.ResponseHelper;
import app.ui.widget.HtmlLoader;

import com.example.beicaiyuan.view.ElleRex.HuoDongMoKuai.HuoDongXiangQingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

/**
 * Handles the activity detail: on success its HTML content goes to the screen's content WebView.
 */
public final class ActivityDetailCallback extends Lambda implements Function1 {
    public final HuoDongXiangQingActivity activity;

    public ActivityDetailCallback(HuoDongXiangQingActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object result) {
        // A non-String argument makes this cast throw ClassCastException before any parsing.
        JSONObject json = ResponseHelper.parseResult(ResponseHelper.instance, this.activity, (String)result, false, false, 12);
        if(ResponseHelper.instance.isSuccess()) {
            JSONObject detail = JsonHelper.instance.getJsonObject(json, "activity");
            // The WebView comes from the activity's findCachedView lookup by id, and the cast
            // assumes that id is a WebView.
            WebView webView = (WebView)this.activity.findCachedView(ViewIds.actHuoDongXiangQingWebViewNeiRong);
            HtmlLoader.instance.loadHtml(webView, JsonHelper.instance.getString(detail, "content"), true);
        }
        return Unit.INSTANCE;
    }
}
