/*
 * Refresh callback that RefreshAddressListAction gives to the list's refresh view. It shows a
 * loading dialog with the jiaZaiZhong text and then asks the list activity to load its addresses.
 */
package app.address.action;

import android.app.Activity;

import app.area.LoadingDialog;

import com.example.beicaiyuan.R;
import com.example.beicaiyuan.view.WoDe.DiZhiGuanLi.DiZhiListActivity;

public final class ShowLoadingAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final RefreshAddressListAction owner;

    @Override
    public Object invoke() {
        LoadingDialog loadingDialog = LoadingDialog.INSTANCE;
        Activity diZhiListActivity = owner.activity;
        String string = diZhiListActivity.getString(R.string.jiaZaiZhong);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.jiaZaiZhong)");
        // The dialog is opened before loadAddresses is called, so it is already showing when
        // loading starts.
        LoadingDialog.show(loadingDialog, diZhiListActivity, string, false, 4);
        this.owner.activity.loadAddresses();
        return kotlin.Unit.INSTANCE;
    }

    public ShowLoadingAction(RefreshAddressListAction refreshAddressListAction) {
        super(0);
        this.owner = refreshAddressListAction;
    }
}
