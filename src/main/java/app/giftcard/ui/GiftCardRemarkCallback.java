/*
 * Parses a response string with ResponseHelper.instance and, on success, hands the JSON
 * "cardRemark" string to HtmlLoader.loadHtml. The target is the WebView fragLiPinKaWebViewShuoMing
 * in the fragment's root view, passed together with the flag true.
 */
package app.giftcard.ui;

import android.view.View;
import android.webkit.WebView;

import com.example.beicaiyuan.R;
import app.net.api.ResponseHelper;
import app.net.JsonHelper;
import app.ui.widget.HtmlLoader;

import androidx.fragment.app.FragmentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class GiftCardRemarkCallback extends Lambda implements Function1 {
    public final GiftCardFragment fragment;

    @Override
    public Object invoke(Object value) {
        String resultStr = (String)value;
        if (resultStr != null) {
            ResponseHelper helper = ResponseHelper.instance;
            // A fragment that is no longer attached has no activity; that case returns
            // before anything is parsed.
            FragmentActivity activity = this.fragment.getActivity();
            if (activity == null) {
                return Unit.INSTANCE;
            } else {
                Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
                // Success is read from the shared helper right after this parse, so nothing may
                // run between them that parses another response.
                JSONObject result = ResponseHelper.parseResult$default(helper, activity, resultStr, false, false, 12);
                if (ResponseHelper.instance.isSuccess()) {
                    HtmlLoader loader = HtmlLoader.instance;
                    View webView = GiftCardFragment.requireRootView(this.fragment).findViewById(R.id.fragLiPinKaWebViewShuoMing);
                    // A missing WebView fails this check and throws before loadHtml is called.
                    Intrinsics.checkNotNullExpressionValue(webView, "mView.findViewById(R.id.\u2026agLiPinKaWebViewShuoMing)");
                    loader.loadHtml((WebView) webView, JsonHelper.instance.getString(result, "cardRemark"), true);
                }

                return Unit.INSTANCE;
            }
        } else {
            // A null response fails the parameter check and throws.
            Intrinsics.checkNotNullParameter(resultStr, "resultStr");
            throw null;
        }
    }

    public GiftCardRemarkCallback(GiftCardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
