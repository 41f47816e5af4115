/*
 * A no-argument callback that passes its stored refresh mode to the category page's MyRefresView.
 */
package app.home.lists;

import app.ids.ViewIds;

import com.example.beicaiyuan.view.ShouYe.LeiXingLieBiaoActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CategoryPageRefreshCallback extends Lambda<Unit> implements Function0<Unit> {
    public final LeiXingLieBiaoActivity activity;
    public final MyRefresView.RefreshMode refreshType;

    public CategoryPageRefreshCallback(LeiXingLieBiaoActivity activity, MyRefresView.RefreshMode refreshType) {
        super(0);
        this.activity = activity;
        this.refreshType = refreshType;
    }

    @Override
    public Unit invoke() {
        // The refresh view is looked up with findCachedView on every call rather than kept, so the
        // callback holds only the activity and the mode. Only the mode and false are given
        // explicitly, and the rest come from update$default.
        MyRefresView.update$default((MyRefresView) activity.findCachedView(ViewIds.actLeiXingLieBiaoMyRefreshView), refreshType, false, 0, null, null, 28);
        return Unit.INSTANCE;
    }
}
