/*
 * Deferred callback that passes a fixed refresh mode back to the hot-products refresh view, which
 * it finds through the activity's cached view ids. The mode is set at construction, so one
 * instance always reports the same mode.
 */
package app.home.lists;

import app.ids.ViewIds;
import com.example.beicaiyuan.view.ShouYe.ReXiaoChanPinLieBiaoActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Action callback for refreshing the hot product list
public final class ChanPinRefreshAction extends Lambda implements Function0 {
    public final ReXiaoChanPinLieBiaoActivity activity;
    public final MyRefresView.RefreshMode refreshMode;

    public ChanPinRefreshAction(ReXiaoChanPinLieBiaoActivity activity, MyRefresView.RefreshMode refreshMode) {
        super(0);
        this.activity = activity;
        this.refreshMode = refreshMode;
    }

    /**
     * The refresh view is looked up on every call rather than kept, so the callback always reaches
     * the view the activity currently caches. Unit is returned because Function0 requires a
     * result.
     */
    @Override
    public Object invoke() {
        MyRefresView.update$default(
                (MyRefresView) this.activity.findCachedView(ViewIds.actReXiaoChanPinLieBiaoMyRefreshView),
                this.refreshMode,
                false, 0, null, null, 28);
        return Unit.INSTANCE;
    }
}
