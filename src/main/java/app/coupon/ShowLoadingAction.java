/*
 * Deferred reload handed to the refresh view by RefreshListAction. It shows the loading dialog
 * with the loading text, sets page to 1 and requests that page for the activity's current
 * pageType.
 */
package app.coupon;

import android.app.Activity;

import app.area.LoadingDialog;
import com.example.beicaiyuan.R;
import com.example.beicaiyuan.view.WoDe.WoDeKaQuan.WoDeKaQuanActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowLoadingAction extends Lambda implements Function0 {

    public final RefreshListAction owner;

    @Override
    public Object invoke() {
        LoadingDialog loadingDialog = LoadingDialog.INSTANCE;
        Activity activity = this.owner.activity;
        String message = activity.getString(R.string.jiaZaiZhong);
        LoadingDialog.show$default(loadingDialog, activity, message, false, 4);

        WoDeKaQuanActivity kaQuanActivity = this.owner.activity;
        // Setting page before the request keeps it consistent with a first-page reload; a
        // successful load handler then advances it to 2.
        kaQuanActivity.page = 1;
        WoDeKaQuanActivity.loadPageWithDefault$default(kaQuanActivity, kaQuanActivity.pageType, null, 2);
        return Unit.INSTANCE;
    }

    public ShowLoadingAction(RefreshListAction owner) {
        super(0);
        this.owner = owner;
    }
}
