/*
 * Handles the about-page response by parsing it with ResponseHelper. On success it reads the
 * "article" object and loads its "content" string as HTML into the about screen's WebView through
 * HtmlLoader. On failure the WebView is left as it was.
 */
package app.settings;

import android.webkit.WebView;

import app.ids.ViewIds;
import app.net.JsonHelper;
import app.net.api.ResponseHelper;
import app.ui.widget.HtmlLoader;

import com.example.beicaiyuan.view.WoDe.SheZhi.GuanYuActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class AboutWebCallback extends Lambda implements Function1 {

   public final GuanYuActivity activity;

   @Override
   public final Object invoke(Object result) {
      String resultStr = (String)result;
      Intrinsics.checkParameterIsNotNull(resultStr, "resultStr");
      JSONObject data = ResponseHelper.parseResult$default(ResponseHelper.instance, this.activity, resultStr, false, false, 12);
      if(ResponseHelper.instance.isSuccess()) {
         // The content lives one level down, inside article, not directly in data.
         JSONObject article = JsonHelper.instance.getJsonObject(data, "article");
         HtmlLoader loader = HtmlLoader.instance;
         WebView webView = (WebView)this.activity.findCachedView(ViewIds.actGuanYuWebViewNeiRong);
         Intrinsics.checkExpressionValueIsNotNull(webView, "actGuanYuWebViewNeiRong");
         // The HTML string, not a URL, goes to HtmlLoader, with its flag set to true.
         loader.loadHtml(webView, JsonHelper.instance.getString(article, "content"), true);
      }

      return Unit.INSTANCE;
   }

   public AboutWebCallback(GuanYuActivity activity) {
      super(1);
      this.activity = activity;
   }
}
