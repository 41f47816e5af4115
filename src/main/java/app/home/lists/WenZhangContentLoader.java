/*
 * Handles the article-detail response. The raw result string is parsed by the shared response
 * helper, and only when the helper reports success is the article's content field rendered as HTML
 * in the activity's web view.
 */
package app.home.lists;

import android.webkit.WebView;

import app.net.JsonHelper;
import app.ui.widget.HtmlLoader;
import app.ids.ViewIds;
import app.net.api.ResponseHelper;
import com.example.beicaiyuan.view.ShouYe.WenZhangXiangQingActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class WenZhangContentLoader extends Lambda implements Function1 {
    public final WenZhangXiangQingActivity activity;

    public WenZhangContentLoader(WenZhangXiangQingActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        // The Kotlin null check throws for a null response, so a missing body fails here rather
        // than inside the parser.
        String resultStr = (String) obj;
        if (resultStr == null) {
            Intrinsics.checkNotNullParameter(resultStr, "resultStr");
            throw null;
        }
        JSONObject resultJson = ResponseHelper.parseResult(ResponseHelper.instance, this.activity, resultStr, false, false, 12);
        // Success is read from the helper's shared instance after parseResult, so this check must
        // stay after the parse call. On failure the web view keeps whatever it showed before.
        if (ResponseHelper.instance.isSuccess()) {
            JSONObject jsonArticle = JsonHelper.instance.getJsonObject(resultJson, "article");
            HtmlLoader htmlLoader = HtmlLoader.instance;
            WebView webView = (WebView) this.activity.findCachedView(ViewIds.actWenZhangXiangQingWebViewNeiRong);
            Intrinsics.checkExpressionValueIsNotNull(webView, "actWenZhangXiangQingWebViewNeiRong");
            // The HTML comes from the content string of the article object.
            htmlLoader.loadHtml(webView, JsonHelper.instance.getString(jsonArticle, "content"), true);
        }
        return Unit.INSTANCE;
    }
}
