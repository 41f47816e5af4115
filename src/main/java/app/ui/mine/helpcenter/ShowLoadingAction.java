/*
 * Shows the loading dialog and calls loadHelp with pageIndex set to 1, reaching the activity
 * through the RefreshHelpListAction that created it. Unlike SelectCategoryAction, it leaves
 * helpItems and the adapter untouched, so the current rows stay on screen while loading.
 */
package app.ui.mine.helpcenter;

import app.area.LoadingDialog;

import com.example.beicaiyuan.R;
import com.example.beicaiyuan.view.WoDe.BangZhuZhongXin.BangZhuZhongXinActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowLoadingAction extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        LoadingDialog loadingDialog = LoadingDialog.INSTANCE;
        BangZhuZhongXinActivity act = loader.activity;
        String string = act.getString(R.string.jiaZaiZhong);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.jiaZaiZhong)");
        LoadingDialog.show(loadingDialog, act, string, false, 4);
        // This is set before loadHelp so that call sees the first page.
        loader.activity.pageIndex = 1;
        loader.activity.loadHelp();
        return Unit.INSTANCE;
    }

    public ShowLoadingAction(RefreshHelpListAction loader) {
        super(0);
        this.loader = loader;
    }

    public final RefreshHelpListAction loader;
}
