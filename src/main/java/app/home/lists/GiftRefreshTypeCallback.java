/*
 * Maps a boolean from the gift page's refresh view onto the two list load modes. A null Boolean
 * throws when unboxed.
 */
package app.home.lists;

import com.example.beicaiyuan.view.ShouYe.LiWuActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GiftRefreshTypeCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final LiWuActivity activity;

    public GiftRefreshTypeCallback(LiWuActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Boolean toTop) {
        // true：从第一页重新刷新；false：加载更多
        if (toTop.booleanValue()) {
            // Resetting page to 1 before refreshList makes a full refresh start from the first
            // page.
            activity.page = 1;
            LiWuActivity.refreshList(activity, MyRefresView.RefreshMode.REFRESH);
        } else {
            // Load-more leaves page as the result callback last advanced it, so the next page
            // follows on.
            LiWuActivity.refreshList(activity, MyRefresView.RefreshMode.LOAD_MORE);
        }
        return Unit.INSTANCE;
    }
}
