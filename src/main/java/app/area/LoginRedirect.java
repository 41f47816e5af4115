/*
 * A deferred action that, when invoked, opens the login screen DengLuActivity from the held
 * activity through its Launcher.
 */
package app.area;

import android.app.Activity;

import com.example.beicaiyuan.view.WoDe.DengLuZhuCe.DengLuActivity;

import org.jetbrains.annotations.NotNull;

/**
 * 登录前导引
 */
public final class LoginRedirect extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0
{
    /**
     * 当前窗体
     */
    @NotNull
    public final Activity activity;

    /**
     * 跳转至登录
     */
    @Override
    public Object invoke()
    {
        DengLuActivity.Launcher.launch(DengLuActivity.Companion, activity, null, 0, 6);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * 登录页面跳转
     * @param _activity 当前窗体
     */
    public LoginRedirect(@NotNull Activity _activity)
    {
        super(0);
        // The activity is stored so the launch can happen later, when invoke runs.
        activity = _activity;
    }
}
