/*
 * Finishes the message list's refresh view in the request's mode. It tells the view whether the
 * list is empty and gives it MessageListReload to run for a reload.
 */
package app.notice.list;

import com.example.beicaiyuan.view.ShouYe.XiaoXi.XiaoXiLieBiaoActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;

import app.ids.ViewIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MessageListRefresh extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        // Mask 12 (binary 1100) defaults the 0 and null arguments. Mode, the empty flag (true when
        // items.size() is 0) and the reload callback are passed as given.
        MyRefresView.update$default((MyRefresView) this.activity.findCachedView(ViewIds.actXiaoXiLieBiaoMyRefreshView), mode,
                 activity.items.size()== 0, 0, null,
                 new MessageListReload(this), 12);
        return Unit.INSTANCE;
    }

    public MessageListRefresh(XiaoXiLieBiaoActivity activity, MyRefresView.RefreshMode mode) {
        super(0);
        this.activity=activity;
        this.mode=mode;
    }

    public final XiaoXiLieBiaoActivity activity;
    public final MyRefresView.RefreshMode mode;
}
