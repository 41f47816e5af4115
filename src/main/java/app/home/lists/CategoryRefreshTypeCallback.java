/*
 * Maps a boolean from the category page's refresh view onto the two list load modes. A null
 * Boolean throws on unboxing.
 */
package app.home.lists;

import com.example.beicaiyuan.view.ShouYe.LeiXingLieBiaoActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CategoryRefreshTypeCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final LeiXingLieBiaoActivity activity;

    public CategoryRefreshTypeCallback(LeiXingLieBiaoActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Boolean toTop) {
        // true：从第一页重新刷新；false：加载更多
        if (toTop.booleanValue()) {
            // page is reset before refreshList runs, so a full refresh starts again from page 1.
            activity.page = 1;
            LeiXingLieBiaoActivity.refreshList(activity, MyRefresView.RefreshMode.REFRESH);
        } else {
            // A load-more keeps the current page, which the result callback advanced after the
            // last successful response.
            LeiXingLieBiaoActivity.refreshList(activity, MyRefresView.RefreshMode.LOAD_MORE);
        }
        return Unit.INSTANCE;
    }
}
