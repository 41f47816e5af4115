/*
 * Deferred callback that passes a fixed refresh mode to the combo-purchase refresh view, which it
 * finds through the activity's cached view ids.
 */
package app.home.lists;

import app.ids.ViewIds;
import com.example.beicaiyuan.view.ShouYe.ZuHeGouActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ZuHeGouRefreshAction extends Lambda implements Function0 {
    public final ZuHeGouActivity activity;
    public final MyRefresView.RefreshMode refreshMode;

    public ZuHeGouRefreshAction(ZuHeGouActivity activity, MyRefresView.RefreshMode refreshMode) {
        super(0);
        this.activity = activity;
        this.refreshMode = refreshMode;
    }

    /**
     * The mode comes from construction, so each instance reports one mode. The view is fetched
     * again on every call.
     */
    @Override
    public Object invoke() {
        MyRefresView.update$default(
                (MyRefresView) this.activity.findCachedView(ViewIds.actZuHeGouMyRefresh),
                this.refreshMode,
                false, 0, null, null, 28);
        return Unit.INSTANCE;
    }
}
