package app.area;

import android.app.Activity;

import app.main.lib.base.dialog.TipDialog;
import app.net.api.ResponseHelper;

import org.jetbrains.annotations.NotNull;

/**
 * 延时显示结果
 */
public final class ShowResultDelayed extends d.b.b.e_2 implements d.b.a.b_2
{
    public ShowResultDelayed(@NotNull Activity _activity)
    {
        super(1);
        activity = _activity;
    }

    @NotNull
    public final Activity activity;

    /**
     * 显示结果
     *
     * @param resultObj 返回数据
     */
    @Override
    public Object a(Object resultObj)
    {
        String resultStr = (String)resultObj;

        ResponseHelper.parseResult(ResponseHelper.instance, activity, resultStr, false, false, 12);

        if (ResponseHelper.instance.isSuccess())
        {
            TipDialog.INSTANCE.showResult(
                    ResponseHelper.instance.isSuccess(),
                    ResponseHelper.instance.getMessage(),
                    1000L,
                    LoadingFinished.instance);
        }

        return d.f.a;
    }
}
