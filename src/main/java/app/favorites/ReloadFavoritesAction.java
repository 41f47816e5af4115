/*
 * Performs the same reload steps as ReloadAfterDeleteAction, but is reached through
 * RefreshViewAction instead of a delete. It shows the loading dialog, sets page to 1 and then
 * calls loadPage on the favourites activity.
 */
package app.favorites;

import android.app.Activity;

import app.area.LoadingDialog;

import com.example.beicaiyuan.R;
import com.example.beicaiyuan.view.WoDe.WoDeShouCang.WoDeShouCangActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReloadFavoritesAction extends Lambda implements Function0 {

    public final RefreshViewAction owner;

    public ReloadFavoritesAction(RefreshViewAction owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        LoadingDialog loadingDialog = LoadingDialog.INSTANCE;
        Activity act = this.owner.activity;
        String s_msg = act.getString(R.string.jiaZaiZhong);
        Intrinsics.checkNotNullExpressionValue(s_msg, "getString(R.string.jiaZaiZhong)");
        // The dialog is shown before loadPage, so it is already visible when the request is made.
        LoadingDialog.show$default(loadingDialog, act, s_msg, false, 4);
        WoDeShouCangActivity wd_activity = this.owner.activity;
        wd_activity.page = 1;
        WoDeShouCangActivity.loadPage(wd_activity);
        return Unit.INSTANCE;
    }

}
