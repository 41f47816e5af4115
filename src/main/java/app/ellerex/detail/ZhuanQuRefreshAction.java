/*
 * Runs one of two effects chosen by flags captured at construction: loading the list at the
 * activity's refreshPage, or updating the refresh view with the stored mode.
 */
package app.ellerex.detail;

import com.example.beicaiyuan.view.ElleRex.ElleRexZhuanQuActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;

import app.ids.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * where 与 temp 均为 1 时按当前刷新页码加载列表，temp 为 0 时更新刷新控件的状态
 */
public final class ZhuanQuRefreshAction extends Lambda<Unit> implements Function0<Unit> {
    public final ElleRexZhuanQuActivity activity;
    public final MyRefresView.RefreshMode $refreshType;
    public final int $temp;
    public final int $where;

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        // Both flags must be 1; where 0 with temp 1 does nothing, and so does any temp other than
        // 0 or 1.
        if ($where == 1 && $temp == 1) {
            ElleRexZhuanQuActivity elleRexZhuanQuActivity = activity;
            // refreshPage is read now, so it picks up the increment that ZhuanQuListHandler makes
            // after each loaded page.
            ElleRexZhuanQuActivity.loadList$default(elleRexZhuanQuActivity, null, elleRexZhuanQuActivity.refreshPage, 0, 1);
        } else if ($temp == 0) {
            // Passes the stored mode and false to the refresh view's update.
            MyRefresView.update$default((MyRefresView) activity.findViewById(ViewIds.actElleRexZhuanQuMyRefreshView), $refreshType, false, 0, null, null, 28);
        }
        return Unit.INSTANCE;
    }

    /**
     * Note the argument order: i is where and i2 is temp.
     */
    public ZhuanQuRefreshAction(ElleRexZhuanQuActivity activity, int i, int i2, MyRefresView.RefreshMode refreshMode) {
        super(0);
        this.activity = activity;
        this.$where = i;
        this.$temp = i2;
        this.$refreshType = refreshMode;
    }
}
