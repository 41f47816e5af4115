/*
 * Wraps, as a no-argument Kotlin function, a call that tells the activity's refresh view to update
 * in the mode stored at construction.
 */
package app.promo.fullreduce;

import app.ids.ViewIds;

import com.example.beicaiyuan.view.ShouYe.ManJianZhuanQu.ManJianZhuanQuActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Triggers a refresh of the full-reduce goods list (full refresh or load-more).
public final class RefreshFullReduceAction extends Lambda implements Function0 {
    public final ManJianZhuanQuActivity activity;
    public final MyRefresView.RefreshMode mode;

    public RefreshFullReduceAction(ManJianZhuanQuActivity manJianZhuanQuActivity, MyRefresView.RefreshMode refreshMode) {
        super(0);
        this.activity = manJianZhuanQuActivity;
        this.mode = refreshMode;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // The refresh view is looked up through the activity's cached-view lookup on every call.
        // Only the mode is passed explicitly; the remaining parameters are left to update$default.
        MyRefresView.update$default((MyRefresView) activity.findCachedView(ViewIds.actMainJianZhuanQuMyRefresh), mode, false, 0, null, null, 28);
        return Unit.INSTANCE;
    }
}
