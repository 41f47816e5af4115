/*
 * Same reload as ClickRefreshCallback but tied to a ZhiBoItemClickListener: invoking it calls
 * ZhiBoLieBiaoActivity.fetchLiveList on the owner's activity. It is passed to ZhiBoLoginAction
 * when a list item starts a login.
 */
package app.zhibo.list;

import com.example.beicaiyuan.view.ShouYe.ZhiBo.ZhiBoLieBiao.ZhiBoLieBiaoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ItemClickRefreshCallback extends Lambda implements Function0 {
    public final ZhiBoItemClickListener owner;

    public ItemClickRefreshCallback(ZhiBoItemClickListener zhiBoItemClickListener) {
        super(0);
        this.owner = zhiBoItemClickListener;
    }

    @Override
    public Object invoke() {
        ZhiBoLieBiaoActivity.fetchLiveList(this.owner.activity);
        return Unit.INSTANCE;
    }
}
