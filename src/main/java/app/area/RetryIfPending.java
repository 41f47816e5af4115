/*
 * A deferred check that stops the target countdown if area data has not finished loading, judged
 * by the shared AreaPicker.loaded flag that LoadingFinished sets.
 */
package app.area;

import app.ui.widget.CountdownTask;

import org.jetbrains.annotations.NotNull;

/**
 * 地区未加载完成时停止倒计时
 */
public final class RetryIfPending extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0
{
    @NotNull
    public final CountdownTask target;

    /**
     * 延时执行
     */
    @Override
    public Object invoke()
    {
        // Once loaded is true, invoking this does nothing.
        if (!AreaPicker.loaded)
        {
            target.stopCountdown();
        }
        return kotlin.Unit.INSTANCE;
    }

    public RetryIfPending(@NotNull CountdownTask _target)
    {
        super(0);
        target = _target;
    }
}
