/*
 * Updates the help center's MyRefresView in the given mode, passing whether activity.helpItems is
 * empty, and hands it a ShowLoadingAction. When that action is invoked, it shows the loading
 * dialog, resets pageIndex to 1 and calls loadHelp, reaching the activity through this object's
 * activity field.
 */
package app.ui.mine.helpcenter;

import app.ids.ViewIds;

import com.example.beicaiyuan.view.WoDe.BangZhuZhongXin.BangZhuZhongXinActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;
import com.example.mylibrary.XUtils.View.MyRefresView.RefreshMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshHelpListAction extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        MyRefresView myRefresh = (MyRefresView) activity.findCachedView(ViewIds.actBangZhuZhongXinMyRefreshView);
        MyRefresView.update$default(myRefresh, refreshMode, 0 == activity.helpItems.size(), 0, null,
                new ShowLoadingAction(this), 12);
        return Unit.INSTANCE;
    }

    public RefreshHelpListAction(BangZhuZhongXinActivity activity, RefreshMode refreshMode) {
        super(0);
        this.activity = activity;
        this.refreshMode = refreshMode;
    }

    public final BangZhuZhongXinActivity activity;
    public final RefreshMode refreshMode;
}
