/*
 * Handles the region-data reply for the address form. On success it caches the JSON object as text
 * in preferences and then parses it into the form's area tree, and on failure it does neither.
 * LoadRegionDataAction reads the same key, and ParseRegionDataAction calls loadAreas only when
 * that cached text is blank.
 */
package app.address.action;

import com.example.beicaiyuan.view.WoDe.DiZhiGuanLi.DiZhiXinZengActivity;

import app.ui.widget.PrefsHelper;
import app.net.api.ResponseHelper;
import app.model.SpKeys;

import org.json.JSONObject;

public final class SaveRegionDataResponse extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final DiZhiXinZengActivity activity;

    @Override
    public Object invoke(Object obj) {
        String resultStr = (String) obj;
        if (resultStr == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resultStr, "resultStr");
            throw null;
        }
        JSONObject value = ResponseHelper.parseResult(ResponseHelper.instance, activity, resultStr, false, false, 12);
        if (ResponseHelper.instance.isSuccess()) {
            PrefsHelper prefsHelper = PrefsHelper.instance;
            SpKeys.keyAddressAreaJson();
            String jsonText = value.toString();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(jsonText, "json.toString()");
            // The cache is written before parseAreas runs, so the text is stored even if parsing
            // then throws.
            prefsHelper.putString("shared_dizhi_quyu_json", jsonText);
            activity.parseAreas(value);
        }
        return kotlin.Unit.INSTANCE;
    }

    public SaveRegionDataResponse(DiZhiXinZengActivity activity) {
        super(1);
        this.activity = activity;
    }
}
