/*
 * Fills the post header of the detail screen from a response string. The string is parsed by
 * ResponseHelper, and only when the shared ResponseHelper.instance then reports success is the
 * "post" object read and written into views found in the activity's head layout. Each view is
 * looked up afresh through getHeadLayout, so that layout must already be inflated when this runs.
 * On failure nothing is written, and the views keep whatever they showed before.
 */
package app.ellerex.detail;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.beicaiyuan.R;
import com.example.beicaiyuan.view.ElleRex.ElleRexZhuanQuXiangQingActivity;

import app.net.JsonHelper;
import app.ui.widget.HtmlLoader;
import app.ui.widget.ImageLoader;
import app.net.api.ResponseHelper;
import app.util.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Date;

import org.json.JSONObject;

/**
 * 解析帖子详情接口返回的 JSON，填充标题/头像/昵称/日期/阅读量/正文等控件
 */
public final class DetailHeadBinder extends Lambda<Unit> implements Function1<Object, Unit> {
    /**
     * Activity whose head layout and date format are used; it is set once in the constructor.
     */
    public final ElleRexZhuanQuXiangQingActivity activity;

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Object obj) {
        String resultStr = (String) obj;
        // A null result string makes this throw before any parsing happens.
        Intrinsics.checkParameterIsNotNull(resultStr, "resultStr");
        JSONObject json = ResponseHelper.parseResult(ResponseHelper.instance, activity, resultStr, false, false, 12);
        // The success flag is state on the shared helper that parseResult sets just above, so it
        // has to be read after that call.
        if (ResponseHelper.instance.isSuccess()) {
            JSONObject post = JsonHelper.instance.getJsonObject(json, "post");
            View findViewById = ElleRexZhuanQuXiangQingActivity.getHeadLayout(activity).findViewById(R.id.listElleRexZhuanQuXiangQingHeadTvBiaoTi);
            // The Kotlin check throws if the id is absent from the head layout, so a layout change
            // fails here rather than at the cast.
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "mHeadLayout.findViewById…nQuXiangQingHeadTvBiaoTi)");
            ((TextView) findViewById).setText(JsonHelper.instance.getString(post, "title"));
            ImageLoader imageLoader = ImageLoader.instance;
            View findViewById2 = ElleRexZhuanQuXiangQingActivity.getHeadLayout(activity).findViewById(R.id.listElleRexZhuanQuXiangQingHeadImgTouXiang);
            Intrinsics.checkExpressionValueIsNotNull(findViewById2, "mHeadLayout.findViewById…XiangQingHeadImgTouXiang)");
            // The avatar is loaded rounded, with head_normal passed for both image-resource
            // arguments.
            ImageLoader.loadRoundedImage$default(imageLoader, (ImageView) findViewById2, JsonHelper.instance.getString(post, "headportrait"), 0.0f, R.mipmap.head_normal, R.mipmap.head_normal, 4);
            View findViewById3 = ElleRexZhuanQuXiangQingActivity.getHeadLayout(activity).findViewById(R.id.listElleRexZhuanQuXiangQingHeadTvNiCheng);
            Intrinsics.checkExpressionValueIsNotNull(findViewById3, "mHeadLayout.findViewById…QuXiangQingHeadTvNiCheng)");
            ((TextView) findViewById3).setText(JsonHelper.instance.getString(post, "memberName"));
            View findViewById4 = ElleRexZhuanQuXiangQingActivity.getHeadLayout(activity).findViewById(R.id.listElleRexZhuanQuXiangQingHeadTvRiQi);
            Intrinsics.checkExpressionValueIsNotNull(findViewById4, "mHeadLayout.findViewById…uanQuXiangQingHeadTvRiQi)");
            ((TextView) findViewById4).setText(activity.dateFormat.format(new Date(JsonHelper.getLong (JsonHelper.instance, post, "createDate", 0L, 4))));
            View findViewById5 = ElleRexZhuanQuXiangQingActivity.getHeadLayout(activity).findViewById(R.id.listElleRexZhuanQuXiangQingHeadTvYuDuLiang);
            Intrinsics.checkExpressionValueIsNotNull(findViewById5, "mHeadLayout.findViewById…XiangQingHeadTvYuDuLiang)");
            ((TextView) findViewById5).setText(ViewUtils.newBuilderOf("阅读量").append(JsonHelper.getInt (JsonHelper.instance, post, "viewNum", 0, 4)).toString());
            HtmlLoader htmlLoader = HtmlLoader.instance;
            View findViewById6 = ElleRexZhuanQuXiangQingActivity.getHeadLayout(activity).findViewById(R.id.listElleRexZhuanQuXiangQingHeadWebViewNeiRong);
            Intrinsics.checkExpressionValueIsNotNull(findViewById6, "mHeadLayout.findViewById…ngQingHeadWebViewNeiRong)");
            // The post's content field is handed to HtmlLoader as HTML for the WebView.
            htmlLoader.loadHtml((WebView) findViewById6, JsonHelper.instance.getString(post, "content"), true);
        }
        return Unit.INSTANCE;
    }

    /**
     * super(1) declares the function's arity of one argument.
     */
    public DetailHeadBinder(ElleRexZhuanQuXiangQingActivity activity) {
        super(1);
        this.activity = activity;
    }
}
