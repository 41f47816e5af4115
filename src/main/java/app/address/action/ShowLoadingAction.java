package app.address.action;

import android.app.Activity;

import app.dialog.LoadingDialog;

import com.example.beicaiyuan.R;
import com.example.beicaiyuan.view.WoDe.DiZhiGuanLi.DiZhiListActivity;

/**
 * Shows the loading dialog with the jiaZaiZhong text, then asks the activity to reload the address
 * list.
 */
public final class ShowLoadingAction extends d.b.b.e_2 implements d.b.a.a_2 {
    public final RefreshAddressListAction owner;

    @Override
    public Object a() {
        LoadingDialog loadingDialog = LoadingDialog.INSTANCE;
        Activity diZhiListActivity = owner.activity;
        String string = diZhiListActivity.getString(R.string.jiaZaiZhong);
        d.b.b.d_2.a(string, "getString(R.string.jiaZaiZhong)");
        LoadingDialog.show(loadingDialog, diZhiListActivity, string, false, 4);
        // The dialog is shown before the reload call, so it is already up when the request starts.
        DiZhiListActivity.refreshWithDefault(this.owner.activity, null, 1);
        return d.f.a;
    }

    public ShowLoadingAction(RefreshAddressListAction refreshAddressListAction) {
        super(0);
        this.owner = refreshAddressListAction;
    }
}
