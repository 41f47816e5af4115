/*
 * Fills the section header from a response string. After ResponseHelper parses the string and the
 * shared instance reports success, the "plate" object is read and its images and texts are written
 * into views looked up in the activity's head view. The head must exist when this runs, and on
 * failure nothing is changed.
 */
package app.ellerex.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.beicaiyuan.R;
import com.example.beicaiyuan.view.ElleRex.ElleRexZhuanQuActivity;

import app.net.JsonHelper;
import app.ui.widget.ImageLoader;
import app.net.api.ResponseHelper;
import app.util.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

/**
 * 解析专区头部接口返回的 JSON，填充背景图/头图/标题/版主/评论数等控件
 */
public final class ZhuanQuHeadLoader extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ElleRexZhuanQuActivity activity;

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Object obj) {
        String resultStr = (String) obj;
        Intrinsics.checkParameterIsNotNull(resultStr, "resultStr");
        // parseResult sets the success state on the shared helper that the next line reads, so the
        // order of these two calls matters.
        JSONObject json = ResponseHelper.parseResult(ResponseHelper.instance, activity, resultStr, false, false, 12);
        if (ResponseHelper.instance.isSuccess()) {
            JSONObject plate = JsonHelper.instance.getJsonObject(json, "plate");
            ImageLoader imageLoader = ImageLoader.instance;
            View findViewById = ElleRexZhuanQuActivity.getHead(activity).findViewById(R.id.listElleRexZhuanQuHeadImgBeiJingTuPian);
            // Throws if the id is absent from the head view, before the cast is reached.
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "mHead.findViewById(R.id.…anQuHeadImgBeiJingTuPian)");
            // contentSubImg fills the background image view and contentImg fills the second image
            // view below; both calls pass the same loader arguments.
            ImageLoader.loadImage(imageLoader, (ImageView) findViewById, JsonHelper.instance.getString(plate, "contentSubImg"), 0, 0, 12);
            ImageLoader imageLoader2 = ImageLoader.instance;
            View findViewById2 = ElleRexZhuanQuActivity.getHead(activity).findViewById(R.id.listElleRexZhuanQuHeadImgTuPian);
            Intrinsics.checkExpressionValueIsNotNull(findViewById2, "mHead.findViewById(R.id.…eQunZhuanQuHeadImgTuPian)");
            ImageLoader.loadImage(imageLoader2, (ImageView) findViewById2, JsonHelper.instance.getString(plate, "contentImg"), 0, 0, 12);
            View findViewById3 = ElleRexZhuanQuActivity.getHead(activity).findViewById(R.id.listElleRexZhuanQuHeadTvBiaoTi);
            Intrinsics.checkExpressionValueIsNotNull(findViewById3, "mHead.findViewById<TextV…heQunZhuanQuHeadTvBiaoTi)");
            ((TextView) findViewById3).setText(JsonHelper.instance.getString(plate, "name"));
            // postBy is shown as plain text, and an empty value simply leaves the view blank.
            View findViewById4 = ElleRexZhuanQuActivity.getHead(activity).findViewById(R.id.listElleRexZhuanQuHeadTvBanZhu);
            Intrinsics.checkExpressionValueIsNotNull(findViewById4, "mHead.findViewById<TextV…heQunZhuanQuHeadTvBanZhu)");
            ((TextView) findViewById4).setText(JsonHelper.instance.getString(plate, "postBy"));
            View findViewById5 = ElleRexZhuanQuActivity.getHead(activity).findViewById(R.id.listElleRexZhuanQuHeadTvGuanZhuPingLun);
            Intrinsics.checkExpressionValueIsNotNull(findViewById5, "mHead.findViewById<TextV…anQuHeadTvGuanZhuPingLun)");
            ((TextView) findViewById5).setText(ViewUtils.newBuilderOf("评论:").append(JsonHelper.instance.getString(plate, "postCount")).toString());
            View findViewById6 = ElleRexZhuanQuActivity.getHead(activity).findViewById(R.id.listElleRexZhuanQuHeadTvBiaoTi2);
            Intrinsics.checkExpressionValueIsNotNull(findViewById6, "mHead.findViewById<TextV…eQunZhuanQuHeadTvBiaoTi2)");
            ((TextView) findViewById6).setText(JsonHelper.instance.getString(plate, "name"));
        }
        return Unit.INSTANCE;
    }

    /**
     * super(1) declares the function's arity of one argument.
     */
    public ZhuanQuHeadLoader(ElleRexZhuanQuActivity activity) {
        super(1);
        this.activity = activity;
    }
}
