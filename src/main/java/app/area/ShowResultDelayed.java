/*
 * Handles a server reply by parsing it through ResponseHelper. On success it shows the result in
 * TipDialog, with LoadingFinished.instance as its callback, the object that sets
 * AreaPicker.loaded.
 */
package app.area;

import android.app.Activity;

import app.main.lib.base.dialog.TipDialog;
import app.net.api.ResponseHelper;

import org.jetbrains.annotations.NotNull;

/**
 * 延时显示结果
 */
public final class ShowResultDelayed extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1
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
    public Object invoke(Object resultObj)
    {
        String resultStr = (String)resultObj;

        // Mask 12 means a failed reply shows ResponseHelper's error dialog without finishing the
        // activity, and no TipDialog follows.
        ResponseHelper.parseResult(ResponseHelper.instance, activity, resultStr, false, false, 12);

        if (ResponseHelper.instance.isSuccess())
        {
            TipDialog.INSTANCE.showResult(
                    ResponseHelper.instance.isSuccess(),
                    ResponseHelper.instance.getMessage(),
                    1000L,
                    LoadingFinished.instance);
        }

        return kotlin.Unit.INSTANCE;
    }
}
