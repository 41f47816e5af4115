/*
 * Reload action handed to the refresh view after a successful delete. It shows the jiaZaiZhong
 * loading dialog on the favourites activity, resets page to 1 and calls loadPage to fetch the list
 * from the start.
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

public final class ReloadAfterDeleteAction extends Lambda implements Function0 {
    public final DeleteResultCallback owner;

    public ReloadAfterDeleteAction(DeleteResultCallback owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        LoadingDialog loadingDialog = LoadingDialog.INSTANCE;
        Activity activity = this.owner.activity;
        String s_msg = activity.getString(R.string.jiaZaiZhong);
        Intrinsics.checkNotNullExpressionValue(s_msg, "getString(R.string.jiaZaiZhong)");
        LoadingDialog.show$default(loadingDialog, activity, s_msg, false, 4);
        WoDeShouCangActivity favoritesActivity = this.owner.activity;
        // page is set to 1 before loadPage, so the reload starts at the first page rather than
        // after the pages already counted.
        favoritesActivity.page = 1;
        WoDeShouCangActivity.loadPage(favoritesActivity);
        return Unit.INSTANCE;
    }


}
