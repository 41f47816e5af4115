/*
 * Chooses between reloading the home-delivery list from its first page and fetching the following
 * page, both through ZhaiPeiZhuanQuActivity.refreshFrom.
 */
package app.core.main.view.home.delivery;

import com.example.beicaiyuan.view.ShouYe.ZhaiPeiZhuanQu.ZhaiPeiZhuanQuActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 宅配专区下拉/上拉：true 从第一页刷新，false 加载下一页
 */
public final class MatchRefreshCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final ZhaiPeiZhuanQuActivity activity;

    public MatchRefreshCallback(ZhaiPeiZhuanQuActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Boolean toTop) {
        // toTop must be non-null, since booleanValue unboxes it.
        if (toTop.booleanValue()) {
            // Reset before the request; once MatchLoadSuccess succeeds it becomes 2, so the next
            // LOAD_MORE goes on from there.
            activity.pageIndex = 1;
            ZhaiPeiZhuanQuActivity.refreshFrom(activity, MyRefresView.RefreshMode.REFRESH);
        } else {
            // MatchLoadSuccess advances pageIndex after each page, so this asks for the next one.
            ZhaiPeiZhuanQuActivity.refreshFrom(activity, MyRefresView.RefreshMode.LOAD_MORE);
        }
        return Unit.INSTANCE;
    }
}
