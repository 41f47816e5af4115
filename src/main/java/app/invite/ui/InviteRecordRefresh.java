/*
 * Finishes the invite activity's refresh view in the mode the request was made with, without
 * reporting an empty list.
 */
package app.invite.ui;

import com.example.beicaiyuan.view.ShouYe.YaoQingYouLi.YaoQingYouLiActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;

import app.ids.ViewIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InviteRecordRefresh extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        // The view is found with findViewById. Mask 28 (binary 11100) defaults the 0 and both
        // nulls, so only mode and the false flag are passed as given.
        MyRefresView.update$default((MyRefresView) activity.findViewById(ViewIds.actYaoQingYouLiMyRefreshView), this.mode, false, 0, null, null, 28);
        return Unit.INSTANCE;
    }

    public InviteRecordRefresh(YaoQingYouLiActivity activity, MyRefresView.RefreshMode mode) {
        super(0);
        this.activity=activity;
        this.mode=mode;
    }

    public final YaoQingYouLiActivity activity;
    public final MyRefresView.RefreshMode mode;
}
