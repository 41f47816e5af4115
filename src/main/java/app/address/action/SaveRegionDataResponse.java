package app.address.action;

import com.example.beicaiyuan.view.WoDe.DiZhiGuanLi.DiZhiXinZengActivity;

import app.ui.widget.PrefsHelper;
import app.net.api.ResponseHelper;
import app.model.SpKeys;

import org.json.JSONObject;

/**
 * On success, caches the region JSON in preferences and parses it into the activity's areas.
 */
public final class SaveRegionDataResponse extends d.b.b.e_2 implements d.b.a.b_2 {
    public final DiZhiXinZengActivity activity;

    @Override
    public Object a(Object obj) {
        String resultStr = (String) obj;
        if (resultStr == null) {
            d.b.b.d_2.a("resultStr");
            throw null;
        }
        JSONObject value = ResponseHelper.parseResult(ResponseHelper.instance, activity, resultStr, false, false, 12);
        if (ResponseHelper.instance.isSuccess()) {
            PrefsHelper prefsHelper = PrefsHelper.instance;
            SpKeys.keyAddressAreaJson();
            String jsonText = value.toString();
            d.b.b.d_2.a(jsonText, "json.toString()");
            // Written under the key LoadRegionDataAction reads, so a later screen can parse the
            // cached text instead of requesting it again.
            prefsHelper.putString("shared_dizhi_quyu_json", jsonText);
            DiZhiXinZengActivity.parseAreas(activity, value);
        }
        return d.f.a;
    }

    public SaveRegionDataResponse(DiZhiXinZengActivity activity) {
        super(1);
        this.activity = activity;
    }
}
