/*
 * Callable action that asks the detail activity to reload its comments with the refresh mode
 * captured at construction.
 */
package app.ellerex.detail;

import com.example.beicaiyuan.view.ElleRex.ElleRexZhuanQuXiangQingActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 以给定的刷新模式调用 loadListFrom 重新拉取列表
 */
public final class DetailRefreshAction extends Lambda<Unit> implements Function0<Unit> {
    public final ElleRexZhuanQuXiangQingActivity activity;
    /**
     * This mode is passed unchanged to loadComments and is fixed for the life of the action, so
     * each mode needs its own instance.
     */
    public final MyRefresView.RefreshMode $refreshType;

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        activity.loadComments($refreshType);
        return Unit.INSTANCE;
    }

    public DetailRefreshAction(ElleRexZhuanQuXiangQingActivity activity, MyRefresView.RefreshMode refreshMode) {
        super(0);
        this.activity = activity;
        this.$refreshType = refreshMode;
    }
}
