/*
 * Turns a refresh callback's boolean into a load. True resets pageIndex to 1 and uses REFRESH.
 * False keeps pageIndex and uses LOAD_MORE, which relies on HelpListResultHandler having advanced
 * pageIndex after the last successful page.
 */
package app.ui.mine.helpcenter;

import com.example.beicaiyuan.view.WoDe.BangZhuZhongXin.BangZhuZhongXinActivity;
import com.example.mylibrary.XUtils.View.MyRefresView.RefreshMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RefreshModeAction extends Lambda implements Function1 {

    @Override
    public Object invoke(Object o) {
        BangZhuZhongXinActivity act;
        RefreshMode mode;
        // The argument is unboxed as a Boolean, so a null or non-Boolean value throws here.
        if ((boolean) o) {
            act = activity;
            act.pageIndex = 1;
            mode = RefreshMode.REFRESH;
        } else {
            act = activity;
            mode = RefreshMode.LOAD_MORE;
        }

        BangZhuZhongXinActivity.refreshFrom(act, mode);
        return Unit.INSTANCE;
    }

    public RefreshModeAction(BangZhuZhongXinActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final BangZhuZhongXinActivity activity;
}
