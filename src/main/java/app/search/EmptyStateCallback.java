/*
 * Runs after a search request finishes. It holds the activity and the refresh mode the request was
 * started with.
 */
package app.search;

import app.ids.ViewIds;

import com.example.beicaiyuan.view.ShouYe.SouSuo.SouSuoActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;

/** 搜索请求结束后的 UI 处理：结束刷新，并按结果是否为空显示或隐藏列表。 */
public final class EmptyStateCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final MyRefresView.RefreshMode loadMode;
    public final SouSuoActivity activity;

    public EmptyStateCallback(SouSuoActivity activity, MyRefresView.RefreshMode loadMode) {
        super(0);
        this.activity = activity;
        this.loadMode = loadMode;
    }

    @Override
    public Object invoke() {
        // First ends the refresh or load-more state on the refresh view for the same mode, then
        // sets visibility from the size of resultList.
        MyRefresView.update$default((MyRefresView) activity.findCachedView(ViewIds.actSouSuoMyRefreshView), loadMode, false, 0, null, null, 28);
        // An empty resultList hides the refresh view (GONE), and any result shows it (VISIBLE).
        // SearchResultCallback does not clear the list on load-more, so a load-more that adds
        // nothing keeps the earlier rows and the view stays visible.
        if (activity.resultList.size() == 0) {
            MyRefresView actSouSuoMyRefreshView = (MyRefresView) activity.findCachedView(ViewIds.actSouSuoMyRefreshView);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(actSouSuoMyRefreshView, "actSouSuoMyRefreshView");
            actSouSuoMyRefreshView.setVisibility(8);
        } else {
            MyRefresView actSouSuoMyRefreshView2 = (MyRefresView) activity.findCachedView(ViewIds.actSouSuoMyRefreshView);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(actSouSuoMyRefreshView2, "actSouSuoMyRefreshView");
            actSouSuoMyRefreshView2.setVisibility(0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
