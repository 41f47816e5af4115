/*
 * Turns the refresh view's boolean callback into a list request for the hot-products screen. True
 * starts over from page 1 in REFRESH mode, and false asks for more in LOAD_MORE mode.
 */
package app.home.lists;

import com.example.beicaiyuan.view.ShouYe.ReXiaoChanPinLieBiaoActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChanPinLoadAction extends Lambda implements Function1 {
    public final ReXiaoChanPinLieBiaoActivity activity;

    public ChanPinLoadAction(ReXiaoChanPinLieBiaoActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        boolean isRefresh = ((Boolean) obj).booleanValue();
        // Only a refresh resets the page, so a load-more continues from whatever page the activity
        // currently holds. The unboxing throws if the argument is null or not a Boolean.
        if (isRefresh) {
            ReXiaoChanPinLieBiaoActivity.setPage(this.activity, 1);
            ReXiaoChanPinLieBiaoActivity.refreshList(this.activity, MyRefresView.RefreshMode.REFRESH);
        } else {
            ReXiaoChanPinLieBiaoActivity.refreshList(this.activity, MyRefresView.RefreshMode.LOAD_MORE);
        }
        return Unit.INSTANCE;
    }
}
