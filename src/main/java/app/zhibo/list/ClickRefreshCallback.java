/*
 * Zero-argument callback that ZhiBoClickListener hands to ZhiBoLoginAction; invoking it reloads
 * the live list by calling ZhiBoLieBiaoActivity.fetchLiveList on the listener's activity.
 */
package app.zhibo.list;

import com.example.beicaiyuan.view.ShouYe.ZhiBo.ZhiBoLieBiao.ZhiBoLieBiaoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClickRefreshCallback extends Lambda implements Function0 {
    public final ZhiBoClickListener listener;

    public ClickRefreshCallback(ZhiBoClickListener zhiBoClickListener) {
        super(0);
        this.listener = zhiBoClickListener;
    }

    @Override
    public Object invoke() {
        ZhiBoLieBiaoActivity.fetchLiveList(this.listener.activity);
        return Unit.INSTANCE;
    }
}
