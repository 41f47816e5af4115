/*
 * Deferred reload supplied to the refresh view by RefreshRetryAction. Running it shows the loading
 * dialog with the loading text, resets page to 1 and asks the activity for that page of its
 * current pageType.
 */
package app.coupon;

import android.app.Activity;

import app.area.LoadingDialog;
import com.example.beicaiyuan.R;
import com.example.beicaiyuan.view.WoDe.WoDeKaQuan.WoDeKaQuanActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowLoadingRetryAction extends Lambda implements Function0 {

    public final RefreshRetryAction owner;

    @Override
    public Object invoke() {
        LoadingDialog loadingDialog = LoadingDialog.INSTANCE;
        Activity activity = this.owner.activity;
        String message = activity.getString(R.string.jiaZaiZhong);
        LoadingDialog.show$default(loadingDialog, activity, message, false, 4);

        WoDeKaQuanActivity kaQuanActivity = this.owner.activity;
        // Setting page to 1 before the request matches the first-page reload, so a later
        // successful load handler moves it to 2.
        kaQuanActivity.page = 1;
        WoDeKaQuanActivity.loadPageWithDefault$default(kaQuanActivity, kaQuanActivity.pageType, null, 2);
        return Unit.INSTANCE;
    }

    public ShowLoadingRetryAction(RefreshRetryAction owner) {
        super(0);
        this.owner = owner;
    }
}
