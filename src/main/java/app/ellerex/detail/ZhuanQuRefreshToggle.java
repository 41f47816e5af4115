/*
 * Turns a boolean from the refresh view into a list request through the activity's requestList.
 */
package app.ellerex.detail;

import com.example.beicaiyuan.view.ElleRex.ElleRexZhuanQuActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 参数为 true 时将刷新页码重置为 1 并以 REFRESH 模式加载，否则以 LOAD_MORE 模式加载当前页
 */
public final class ZhuanQuRefreshToggle extends Lambda implements Function1 {
    public final ElleRexZhuanQuActivity activity;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        ElleRexZhuanQuActivity target;
        MyRefresView.RefreshMode refreshMode;
        // true resets refreshPage to 1 before it is read below, so a refresh always asks for page
        // 1; false reuses the current value, so with refreshPage at 3, page 3 is requested in
        // LOAD_MORE mode.
        if (((Boolean) obj).booleanValue()) {
            this.activity.refreshPage = 1;
            target = this.activity;
            refreshMode = MyRefresView.RefreshMode.REFRESH;
        } else {
            target = this.activity;
            refreshMode = MyRefresView.RefreshMode.LOAD_MORE;
        }
        // Both branches call requestList on the same activity; only the mode and the page differ.
        target.requestList(refreshMode, target.refreshPage, 0);
        return Unit.INSTANCE;
    }

    public ZhuanQuRefreshToggle(ElleRexZhuanQuActivity activity) {
        super(1);
        this.activity = activity;
    }
}
