/*
 * Fills a GuangGaoActivity screen from an ad response string. invoke parses the string with
 * ResponseHelper. Only when ResponseHelper.instance then reports success does it read the "ad"
 * object and push its path, title and content into the activity's cached image, head bar, title
 * text and web view. On failure nothing on screen changes, and Unit.INSTANCE is returned either
 * way.
 */
package app.home.lists;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import app.net.JsonHelper;
import app.ui.widget.HtmlLoader;
import app.ui.widget.ImageLoader;
import app.ids.ViewIds;
import app.net.api.ResponseHelper;

import com.example.beicaiyuan.view.ShouYe.GuangGaoActivity;
import com.example.mylibrary.XUtils.View.MyHead;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;
import org.xutils.common.util.DensityUtil;

/**
 * 加载广告信息回调
 */
public final class AdLoadCallback extends Lambda<Unit> implements Function1<String, Unit> {
    public final GuangGaoActivity activity;

    public AdLoadCallback(GuangGaoActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(String resultStr) {
        // parseResult hands back the data object, but success is read afterwards from the shared
        // ResponseHelper.instance, so the isSuccess check has to come after this call.
        JSONObject data = ResponseHelper.parseResult(ResponseHelper.instance, activity, resultStr, false, true, 4);
        if (ResponseHelper.instance.isSuccess()) {
            // The same "title" string feeds both the MyHead bar and the title TextView.
            JSONObject ad = JsonHelper.instance.getJsonObject(data, "ad");
            // The image is requested at the full screen width, with a GuangGaoHeightAction built
            // around this callback passed along.
            ImageLoader.loadImageWithCallback(ImageLoader.instance, (ImageView) activity.findCachedView(ViewIds.actGuangGaoImgTuPian),
                    JsonHelper.instance.getString(ad, "path"), new GuangGaoHeightAction(this), DensityUtil.getScreenWidth(), 0, 0, 48);

            ((MyHead) activity.findCachedView(ViewIds.actGuangGaoMyHead)).setHead(JsonHelper.instance.getString(ad, "title"));
            ((TextView) activity.findCachedView(ViewIds.actGuangGaoTvBiaoTi)).setText(JsonHelper.instance.getString(ad, "title"));
            HtmlLoader.instance.loadHtml((WebView) activity.findCachedView(ViewIds.actGuangGaoWebViewNeiRong), JsonHelper.instance.getString(ad, "content"), true);
        }
        return Unit.INSTANCE;
    }
}
