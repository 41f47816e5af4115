/*
 * Click handler on the live list screen that starts a live login for the current user. With a user
 * present, it shows a loading dialog and builds an account name from "bcy_" plus the user id. It
 * then calls ApiClient.loginById with a ZhiBoLoginAction that carries a ClickRefreshCallback for
 * reloading the list. Without a user, it only shows a toast.
 */
package app.zhibo.list;

import android.view.View;
import android.widget.Toast;

import app.livechat.ZhiBoLoginAction;
import app.model.UserProfile;
import app.area.LoadingDialog;
import app.net.api.ApiClient;
import app.util.ViewUtils;

import com.example.beicaiyuan.Base.MyApplication;
import com.example.beicaiyuan.view.ShouYe.ZhiBo.ZhiBoLieBiao.ZhiBoLieBiaoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ZhiBoClickListener implements View.OnClickListener {
    public final ZhiBoLieBiaoActivity activity;

    public ZhiBoClickListener(ZhiBoLieBiaoActivity zhiBoLieBiaoActivity) {
        this.activity = zhiBoLieBiaoActivity;
    }

    @Override
    public final void onClick(View view) {
        // hasUser() is checked here, but user is read again below, and a null at that point ends
        // in Intrinsics.throwNpe rather than in the toast.
        if (MyApplication.getInstance().hasUser()) {
            LoadingDialog.show(this.activity, "直播加载中");
            ZhiBoLieBiaoActivity zhiBoLieBiaoActivity = this.activity;
            StringBuilder builder = ViewUtils.newBuilderOf("bcy_");
            UserProfile user = MyApplication.getInstance().user;
            if (user != null) {
                builder.append(user.id);
                // For example, a user id that prints as 42 gives the account "bcy_42".
                String account = builder.toString();
                ClickRefreshCallback callback = new ClickRefreshCallback(this);
                if (zhiBoLieBiaoActivity == null) {
                    Intrinsics.checkNotNullParameter(zhiBoLieBiaoActivity, "activity");
                    throw null;
                }
                if (account == null) {
                    Intrinsics.checkNotNullParameter(account, "zhangHao");
                    throw null;
                }
                // The request and its result handler get the same account and password string.
                ApiClient.INSTANCE.loginById(zhiBoLieBiaoActivity, account, "1111111111", new ZhiBoLoginAction(zhiBoLieBiaoActivity, account, callback, "1111111111"), null);
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        ZhiBoLieBiaoActivity zhiBoLieBiaoActivity = this.activity;
        if (zhiBoLieBiaoActivity == null) {
            Intrinsics.checkNotNullParameter(zhiBoLieBiaoActivity, "context");
            throw null;
        }
        Toast.makeText(zhiBoLieBiaoActivity, "请先登录", 0).show();
    }
}
