/*
 * Updates the activity's MyRefresView with the refresh mode captured at construction, so the
 * view's state matches the request that created this action.
 */
package app.ellerex.detail;

import app.ids.ViewIds;
import com.example.beicaiyuan.view.ElleRex.ElleRexZhuanQuXiangQingActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshAction extends Lambda<Unit> implements Function0<Unit> {
  public final ElleRexZhuanQuXiangQingActivity activity;
  public final MyRefresView.RefreshMode refreshMode;

  public RefreshAction(ElleRexZhuanQuXiangQingActivity activity, MyRefresView.RefreshMode refreshMode) {
    super(0);
    this.activity = activity;
    this.refreshMode = refreshMode;
  }

  @Override
  public Unit invoke() {
    // The view is looked up each time, so it must exist when this
    // runs.
    MyRefresView.update$default((MyRefresView)activity.findViewById(ViewIds.actElleRexZhuanQuXiangQingMyRefreshView), refreshMode, false, 0, null, null, 28);
    return Unit.INSTANCE;
  }
}
