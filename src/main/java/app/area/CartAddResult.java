/*
 * Handles the server reply to an add-to-cart request. It parses the reply through ResponseHelper;
 * on success it shows the message as a toast and saves the returned cart key, cart id and an
 * update flag to shared preferences. It then passes the returned quantity to the optional next
 * function.
 */
package app.area;

import android.app.Activity;
import android.widget.Toast;

import app.net.JsonHelper;
import app.ui.widget.PrefsHelper;
import app.net.api.ResponseHelper;
import app.model.SpKeys;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * 添加至购物车
 */
public final class CartAddResult extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1
{
    /**
     * 当前Activity
     */
    public final Activity activity;

    /**
     * 添加购物车结果
     *
     * @param resultObj 返回数据
     */
    @Override
    public Object invoke(Object resultObj)
    {
        String _resultStr = (String)resultObj;

        // Mask 12 sets bits 4 and 8, so a failed reply shows ResponseHelper's error dialog without
        // finishing the activity, and the code below then stores nothing.
        JSONObject root_obj = ResponseHelper.parseResult(ResponseHelper.instance, activity, _resultStr, false, false, 12);

        if (ResponseHelper.instance.isSuccess())
        {
            Activity context = activity;
            String message = ResponseHelper.instance.getMessage();
            Toast.makeText(context, message, 0).show();
            PrefsHelper prefs = PrefsHelper.instance;
            SpKeys.keyCartKey();
            prefs.putString("shared_gouwuche_cart_key", JsonHelper.instance.getString(root_obj, "cartkey"));
            prefs = PrefsHelper.instance;
            SpKeys.keyCartId();
            prefs.putString("shared_gouwuche_cart_id", JsonHelper.instance.getString(root_obj, "cartId"));
            prefs = PrefsHelper.instance;
            SpKeys.keyCartIsUpdate();
            prefs.putBoolean("shared_gouwuche_is_update", true);
            // This runs after the preferences are written, so the callback sees the new cart
            // values; a null next just skips the step.
            kotlin.jvm.functions.Function1 callback = next;
            if (callback != null)
            {
                callback.invoke(JsonHelper.getInt(JsonHelper.instance, root_obj, "quantity", 0, 4));
            }
        }

        return kotlin.Unit.INSTANCE;
    }

    /**
     * 下一步动作
     */
    public final kotlin.jvm.functions.Function1 next;

    public CartAddResult(@NotNull Activity _activity, kotlin.jvm.functions.Function1 _next)
    {
        super(1);
        activity = _activity;
        next = _next;
    }
}
