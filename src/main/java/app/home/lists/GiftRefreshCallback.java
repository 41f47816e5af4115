/*
 * A no-argument callback that passes its stored refresh mode to the gift page's MyRefresView.
 */
package app.home.lists;

import app.ids.ViewIds;

import com.example.beicaiyuan.view.ShouYe.LiWuActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GiftRefreshCallback extends Lambda<Unit> implements Function0<Unit> {
    public final LiWuActivity activity;
    public final MyRefresView.RefreshMode refreshType;

    public GiftRefreshCallback(LiWuActivity activity, MyRefresView.RefreshMode refreshType) {
        super(0);
        this.activity = activity;
        this.refreshType = refreshType;
    }

    @Override
    public Unit invoke() {
        // The view is looked up through findCachedView on each call. Only the mode and false are
        // explicit, and the other parameters come from update$default.
        MyRefresView.update$default((MyRefresView) activity.findCachedView(ViewIds.actLiWuMyRefreshView), refreshType, false, 0, null, null, 28);
        return Unit.INSTANCE;
    }
}
