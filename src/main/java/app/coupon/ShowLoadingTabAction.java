/*
 * Deferred reload given to the refresh view by RefreshTabAction. Running it displays the loading
 * dialog, sets page back to 1 and requests the first page for whatever pageType the activity
 * holds.
 */
package app.coupon;

import android.app.Activity;

import app.area.LoadingDialog;
import com.example.beicaiyuan.R;
import com.example.beicaiyuan.view.WoDe.WoDeKaQuan.WoDeKaQuanActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowLoadingTabAction extends Lambda implements Function0 {
    
    public final RefreshTabAction owner;

    @Override
    public Object invoke() {
        Activity activity = this.owner.activity;
        LoadingDialog.show$default(LoadingDialog.INSTANCE, activity, activity.getString(R.string.jiaZaiZhong), false, 4);
        
        // page is reset before the load call, so a successful response handler later leaves it at
        // 2.
        this.owner.activity.page = 1;
        WoDeKaQuanActivity kaQuanActivity = this.owner.activity;
        WoDeKaQuanActivity.loadPageWithDefault$default(kaQuanActivity, kaQuanActivity.pageType, null, 2);
        return Unit.INSTANCE;
    }
    
    public ShowLoadingTabAction(RefreshTabAction owner) {
        super(0);
        this.owner = owner;
    }
}
