/*
 * A no-argument action that finishes the held activity only when its flag is true. ResponseHelper
 * builds one from its _finishOnSuccess argument and passes it to the error message dialog.
 */
package app.net.api;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;

/**
 * 关闭界面
 */
public final class FinishActivityAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0
{
    public FinishActivityAction(boolean _issuccess, @NotNull Activity _activity)
    {
        super(0);
        issuccess = _issuccess;
        activity = _activity;
    }

    /**
     * 是否关闭界面
     */
    public final  boolean         issuccess;

    /**
     * activity
     */
    @NotNull
    public final  Activity        activity;

    /**
     * 关闭界面
     *
     */
    @Override
    public Object invoke()
    {
        // When the flag is false, invoking this does nothing.
        if (issuccess)
        {
            activity.finish();
        }

        return kotlin.Unit.INSTANCE;
    }
}
