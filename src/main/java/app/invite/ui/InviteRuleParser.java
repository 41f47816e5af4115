/*
 * Handles the rules response for the rules screen. On success it loads the HTML from
 * ruleDescription into the screen's cached web view, and on failure it leaves the page unchanged.
 */
package app.invite.ui;

import android.webkit.WebView;

import app.net.JsonHelper;
import app.net.api.ResponseHelper;
import app.ids.ViewIds;
import app.ui.widget.HtmlLoader;

import com.example.beicaiyuan.view.ShouYe.YaoQingYouLi.YaoQingYouLiGuiZeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class InviteRuleParser extends Lambda implements Function1 {
    @Override
    public Object invoke(Object resultStr) {
        // Mask 12 (binary 1100) defaults both false flags. Whether the request succeeded is then
        // read from the shared ResponseHelper.INSTANCE on the next line.
        JSONObject result = ResponseHelper.getResultData$default(ResponseHelper.INSTANCE, this.activity, (String) resultStr, false, false, 12);
        if (ResponseHelper.INSTANCE.isRequestSuccess()) {
            // The rule text is passed as markup to HtmlLoader, so any HTML it contains is rendered
            // rather than shown as plain text.
            HtmlLoader.instance.loadHtml((WebView)this.activity.findCachedView(ViewIds.actyaoQingYouLiWebViewNeiRong),
                    JsonHelper.INSTANCE.getString(result, "ruleDescription"),
                    true);
        }
        return Unit.INSTANCE;
    }

    public final YaoQingYouLiGuiZeActivity activity;

    public InviteRuleParser(YaoQingYouLiGuiZeActivity activity) {
        super(1);
        this.activity=activity;
    }
}
