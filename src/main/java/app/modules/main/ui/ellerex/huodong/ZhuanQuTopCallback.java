/*
 * Parses the pinned-activity reply and, on success, appends a padded TextView per element to the
 * head's LinearLayout, titled from the element and tagged with its id. Nothing is removed here;
 * ZhuanQuIndexErrorCallback clears that container. The object also serves as every button's click
 * listener.
 */
package app.modules.main.ui.ellerex.huodong;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.beicaiyuan.R;
import com.example.beicaiyuan.view.ElleRex.HuoDongMoKuai.HuoDongXiangQingActivity;
import com.example.beicaiyuan.view.ElleRex.HuoDongMoKuai.HuoDongZhuanQuActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xutils.common.util.DensityUtil;

import app.net.JsonHelper;
import app.net.api.ResponseHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Adds one button per pinned activity to the head, as the plate zone does with its pinned topics; a
 * button opens that activity's detail.
 */
public final class ZhuanQuTopCallback extends Lambda<Unit> implements Function1<String, Unit>, View.OnClickListener {
    public final HuoDongZhuanQuActivity activity;

    public ZhuanQuTopCallback(HuoDongZhuanQuActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(String resultStr) {
        try {
            JSONObject json = ResponseHelper.parseResult(ResponseHelper.instance, activity, resultStr, false, false, 12);
            // A failed reply adds no buttons and leaves existing ones in place.
            if (ResponseHelper.instance.isSuccess()) {
                JSONArray array = JsonHelper.instance.getJsonArray(json, "list");
                for (int i = 0; i < array.length(); i++) {
                    int id = JsonHelper.getInt(JsonHelper.instance, array.getJSONObject(i), "id", 0, 4);
                    TextView textView = new TextView(activity);
                    // There is 5dp padding top and bottom, for example 15 px each at density 3.0,
                    // and no horizontal padding.
                    textView.setPadding(0, DensityUtil.dip2px(5.0f), 0, DensityUtil.dip2px(5.0f));
                    textView.setText(JsonHelper.instance.getString(array.getJSONObject(i), "title"));
                    // The id is boxed into the tag; onClick casts it back to Integer to know which
                    // button was tapped.
                    textView.setTag(id);
                    // One listener serves all buttons, so the tag is the only thing that tells
                    // them apart.
                    textView.setOnClickListener(this);
                    ((LinearLayout) activity.mHead.findViewById(R.id.listHuoDongMoKuaiZhuanQuHeadLinear)).addView(textView);
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final void onClick(View view) {
        // Opens the detail screen for the tapped button's id, passing null and 0 as given.
        HuoDongXiangQingActivity.launcher.launch(activity, null, (Integer) view.getTag(), 0);
    }

    // 将 JSON 解析中的受检异常原样抛出，无需在 invoke 上声明
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable unwrapped, whether checked or not.
        throw (T) thrown;
    }
}
