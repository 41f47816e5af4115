/*
 * Handles the server's answer to a coupon claim by parsing it through the shared ResponseHelper
 * and, on success only, toasting the server's message.
 */
package app.core.main.view.home.coupon;

import android.widget.Toast;

import app.net.api.ResponseHelper;

import com.example.beicaiyuan.view.ShouYe.YouHuiQuan.YouHuiQuanActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 领取结果：成功时提示服务器消息，失败时由 ResponseHelper 弹出服务器消息
 */
public final class CouponDrawCallback extends Lambda<Unit> implements Function1<String, Unit> {
    public final YouHuiQuanActivity activity;

    public CouponDrawCallback(YouHuiQuanActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(String resultStr) {
        ResponseHelper.parseResult(ResponseHelper.instance, activity, resultStr, false, false, 12);
        // isSuccess and getMessage read the state parseResult has just left on the shared
        // instance, so they must come after it.
        if (ResponseHelper.instance.isSuccess()) {
            Toast.makeText(activity, ResponseHelper.instance.getMessage(), Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
