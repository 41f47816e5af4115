package app.address.action;

import app.base.BaseActivity;
import app.net.api.ResponseHelper;

import com.example.beicaiyuan.view.WoDe.DiZhiGuanLi.DiZhiXinZengActivity;

/**
 * Closes the add/edit screen with a result only when the save succeeds. On failure the screen
 * stays open with the entered data.
 */
public final class SaveAddressResponse extends d.b.b.e_2 implements d.b.a.b_2 {
    public final DiZhiXinZengActivity activity;

    @Override
    public Object a(Object obj) {
        String resultStr = (String) obj;
        if (resultStr == null) {
            d.b.b.d_2.a("resultStr");
            throw null;
        }
        ResponseHelper.parseResult(ResponseHelper.instance, this.activity, resultStr, false, false, 12);
        if (ResponseHelper.instance.isSuccess()) {
            BaseActivity.closeWithResult(this.activity, null, 1, null);
        }
        return d.f.a;
    }

    public SaveAddressResponse(DiZhiXinZengActivity activity) {
        super(1);
        this.activity = activity;
    }
}
