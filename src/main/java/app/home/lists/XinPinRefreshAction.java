/*
 * Deferred callback that passes a fixed refresh mode to the new-products refresh view, which it
 * finds through the activity's cached view ids.
 */
package app.home.lists;

import app.ids.ViewIds;
import com.example.beicaiyuan.view.ShouYe.XinPinShangShiActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class XinPinRefreshAction extends Lambda implements Function0 {
    public final XinPinShangShiActivity activity;
    public final MyRefresView.RefreshMode refreshMode;

    public XinPinRefreshAction(XinPinShangShiActivity activity, MyRefresView.RefreshMode refreshMode) {
        super(0);
        this.activity = activity;
        this.refreshMode = refreshMode;
    }

    /**
     * The mode was set at construction, so each instance always reports the same mode. The view is
     * looked up on every call.
     */
    @Override
    public Object invoke() {
        MyRefresView.update$default(
                (MyRefresView) this.activity.findCachedView(ViewIds.actXinPinShangShiMyRefresh),
                this.refreshMode,
                false, 0, null, null, 28);
        return Unit.INSTANCE;
    }
}
