package app.product.detail;

import com.example.beicaiyuan.view.ShouYe.ShangPinXiangQing.ShangPinXiangQingActivity;

import org.json.JSONObject;

import app.net.api.ResponseHelper;
import app.net.JsonHelper;
import d.f;
import d.b.a.b_2;
import d.b.b.d_2;
import d.b.b.e_2;

/**
 * Shows the quantity from the response, only when parsing reports success.
 */
public final class QuantityCallback extends e_2 implements b_2 {
    public final ShangPinXiangQingActivity activity;

    @Override
    public Object a(Object o) {
        String resultStr = (String) o;
        if (resultStr != null) {
            JSONObject result = ResponseHelper.parseResult(ResponseHelper.instance, this.activity, resultStr, false, false, 12);
            // isSuccess reads the shared instance, so it must follow this parseResult call.
            if (ResponseHelper.instance.isSuccess()) {
                this.activity.showQuantity(JsonHelper.instance.getString(result, "quantity"));
            }
        } else {
            d_2.a("resultStr");
            throw null;
        }
        return f.a;
    }

    public QuantityCallback(ShangPinXiangQingActivity receiver) {
        super(1);
        this.activity = receiver;
    }
}
