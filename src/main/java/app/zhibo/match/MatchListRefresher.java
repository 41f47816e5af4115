/*
 * A zero-argument function that refreshes the activity's actZhaiPeiZhuanQuMyRefreshView through
 * MyRefresView.update$default, passing the stored RefreshMode and false, and returns Unit.
 */
package app.zhibo.match;

import app.ids.ViewIds;
import com.example.beicaiyuan.view.ShouYe.ZhaiPeiZhuanQu.ZhaiPeiZhuanQuActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MatchListRefresher extends Lambda implements Function0 {
    public final ZhaiPeiZhuanQuActivity activity;
    public final MyRefresView.RefreshMode listener;

    @Override
    public Object invoke() {
        // Looks the view up with findViewById on every call, so the activity's layout must already
        // contain it when this runs.
        MyRefresView.update$default((MyRefresView) activity.findViewById(ViewIds.actZhaiPeiZhuanQuMyRefreshView), listener, false, 0, null, null, 28);
        return Unit.INSTANCE;
    }

    public MatchListRefresher(ZhaiPeiZhuanQuActivity activity, MyRefresView.RefreshMode listener) {
        super(0);
        this.activity = activity;
        this.listener = listener;
    }
}
