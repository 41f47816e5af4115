package app.area;

import app.ui.widget.CountdownTask;

import org.jetbrains.annotations.NotNull;

/**
 * 地区未加载完成时停止倒计时
 */
public final class RetryIfPending extends d.b.b.e_2 implements d.b.a.a_2
{
    @NotNull
    public final CountdownTask target;

    /**
     * 延时执行
     */
    @Override
    public Object a()
    {
        if (!AreaPicker.loaded)
        {
            target.stopCountdown();
        }
        return d.f.a;
    }

    public RetryIfPending(@NotNull CountdownTask _target)
    {
        super(0);
        target = _target;
    }
}
