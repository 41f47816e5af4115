/*
 * A no-argument callback that reports its stored refresh mode to the MyRefresView of a
 * LeiXingLieBiaoActivity.
 */
package app.home.lists;

import app.ids.ViewIds;

import com.example.beicaiyuan.view.ShouYe.LeiXingLieBiaoActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CategoryRefreshCallback extends Lambda<Unit> implements Function0<Unit> {
    public final LeiXingLieBiaoActivity activity;
    public final MyRefresView.RefreshMode refreshType;

    public CategoryRefreshCallback(LeiXingLieBiaoActivity activity, MyRefresView.RefreshMode refreshType) {
        super(0);
        this.activity = activity;
        this.refreshType = refreshType;
    }

    @Override
    public Unit invoke() {
        // The view is fetched fresh through findCachedView each time. The mode given at
        // construction is passed with false, and the remaining parameters are left to
        // update$default.
        MyRefresView.update$default((MyRefresView) activity.findCachedView(ViewIds.actLeiXingLieBiaoMyRefreshView), refreshType, false, 0, null, null, 28);
        return Unit.INSTANCE;
    }
}
