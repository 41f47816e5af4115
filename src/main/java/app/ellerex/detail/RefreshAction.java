package app.ellerex.detail;

import app.ids.ViewIds;
import com.example.beicaiyuan.view.ElleRex.ElleRexZhuanQuXiangQingActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs a refresh on the activity's refresh view, in the mode given at construction.
 */
public final class RefreshAction extends Lambda implements Function0 {
  public final ElleRexZhuanQuXiangQingActivity activity;
  public final MyRefresView.RefreshMode refreshMode;

  public RefreshAction(ElleRexZhuanQuXiangQingActivity activity, MyRefresView.RefreshMode refreshMode) {
    super(0);
    this.activity = activity;
    this.refreshMode = refreshMode;
  }

  @Override
  public Object invoke() {
    // The view is looked up through the activity's cache each time, so it must exist when this
    // runs.
    MyRefresView.refresh((MyRefresView)activity.findCachedView(ViewIds.actElleRexZhuanQuXiangQingMyRefreshView), refreshMode, false, 0, null, null, 28);
    return Unit.INSTANCE;
  }
}
