/*
 * Turns the refresh view's boolean signal into a load. True resets the activity's page to 1 and
 * loads with REFRESH. False loads with LOAD_MORE and leaves the page as it stands.
 */
package app.flashsale.adapter;

import com.example.beicaiyuan.view.ShouYe.XianShiQiangGou.XianShiQiangGouActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FlashSaleRefreshModeAction extends Lambda implements Function1 {
    public final XianShiQiangGouActivity activity;

    @Override
    public Object invoke(Object o) {
        if (((Boolean) o)) {
            // The page is reset before callLoadItems, so the load sees page 1.
            XianShiQiangGouActivity.setPage(activity, 1);
            XianShiQiangGouActivity xianShiQiangGouActivity = activity;
            XianShiQiangGouActivity.callLoadItems(xianShiQiangGouActivity, MyRefresView.RefreshMode.REFRESH);
        } else {
            // The page is not touched here, because FlashSaleResultHandler already raised it by
            // one after the last successful load.
            XianShiQiangGouActivity xianShiQiangGouActivity2 = activity;
            XianShiQiangGouActivity.callLoadItems(xianShiQiangGouActivity2, MyRefresView.RefreshMode.LOAD_MORE);
        }
        return Unit.INSTANCE;
    }

    public FlashSaleRefreshModeAction(XianShiQiangGouActivity activity) {
        super(1);
        this.activity = activity;
    }
}
