package app.net.api;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;

/**
 * 关闭界面
 */
public final class FinishActivityAction extends d.b.b.e_2 implements d.b.a.a_2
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
    public Object a()
    {
        if (issuccess)
        {
            activity.finish();
        }

        return d.f.a;
    }
}
