/*
 * Handles refresh-view events. True means pull to refresh: page is reset to 1, then results load
 * in REFRESH mode. False means load more: results load with the current page.
 */
package app.search;

import com.example.beicaiyuan.view.ShouYe.SouSuo.SouSuoActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;

/** 刷新控件的刷新/加载回调。 */
public final class RefreshCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SouSuoActivity activity;

    public RefreshCallback(SouSuoActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            SouSuoActivity.setPage(this.activity, 1);
            SouSuoActivity.callLoadResults(this.activity, MyRefresView.RefreshMode.REFRESH);
        } else {
            SouSuoActivity.callLoadResults(this.activity, MyRefresView.RefreshMode.LOAD_MORE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
