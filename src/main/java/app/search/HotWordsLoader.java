/*
 * Takes the raw response for hot search words and parses it through ResponseHelper. On success it
 * copies the "list" array into a String array. That array builds a row of tags added to the
 * hot-search container. The same array goes to HotWordClickCallback, so a tag's index maps back to
 * its word.
 */
package app.search;

import android.widget.LinearLayout;

import app.net.JsonHelper;
import app.ui.widget.TagLayoutBuilder;
import app.ids.ViewIds;
import app.net.api.ResponseHelper;

import com.example.beicaiyuan.R;
import com.example.beicaiyuan.view.ShouYe.SouSuo.SouSuoActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xutils.common.util.DensityUtil;

/** 解析热搜词结果并以标签形式展示。 */
public final class HotWordsLoader extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SouSuoActivity activity;

    public HotWordsLoader(SouSuoActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        try {
            String str = (String) obj;
            if (str == null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "resultStr");
                throw null;
            }
            JSONObject parseResult = ResponseHelper.parseResult(ResponseHelper.INSTANCE, this.activity, str, false, false, 12);
            // Nothing is added when the parse is not a success.
            if (ResponseHelper.INSTANCE.isSuccess()) {
                JSONArray jsonArray = JsonHelper.INSTANCE.getJsonArray(parseResult, "list");
                // The array is sized to the JSON list, so three entries fill words[0] to words[2].
                // A failing getString throws JSONException.
                String[] words = new String[jsonArray.length()];
                int length = jsonArray.length();
                for (int i = 0; i < length; i++) {
                    words[i] = jsonArray.getString(i);
                }
                ((LinearLayout) this.activity.findCachedView(ViewIds.actSouSuoLinearReSou)).addView(TagLayoutBuilder.INSTANCE.buildTagLayout(this.activity, words, DensityUtil.getScreenWidth(), 10.0f, 10.0f, 14.0f, 10.0f, 2.0f, R.color.app_hui_se, R.drawable.huise_shixin_yuanjiao_2, new HotWordClickCallback(this, words)));
            }
            return kotlin.Unit.INSTANCE;
        } catch (Throwable t) {
            // Any failure in parsing or building the tags propagates to the caller as it is.
            throw sneakyThrow(t);
        }
    }

    /** 不声明受检异常地原样抛出（如 getString 的 JSONException）。 */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The cast to T is unchecked, so the throwable leaves as its own type. The
        // RuntimeException return type only lets callers write "throw".
        throw (T) t;
    }
}
