/*
 * Updates the fragment's MyRefresView once a list request ends. It passes the refresh mode this
 * action was built with, whether records is empty, and a LoadingAction to use as the reload
 * action.
 */
package app.card.detail;

import android.view.View;

import com.example.beicaiyuan.R;
import com.example.mylibrary.XUtils.View.MyRefresView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RefreshAction extends Lambda implements Function0 {
  public final CardRecordFragment fragment;
  public final MyRefresView.RefreshMode refreshMode;

  public RefreshAction(CardRecordFragment cardRecordFragment, MyRefresView.RefreshMode refreshMode) {
    super(0);
    this.fragment = cardRecordFragment;
    this.refreshMode = refreshMode;
  }

  @Override
  public Object invoke() {
    // Needs the fragment's inflated view; before onCreateView the null check throws.
    View view = this.fragment.mView;
    if (view != null) {
      MyRefresView myRefresView = (MyRefresView) view.findViewById(R.id.fragJiLuMyRefreshView);
      MyRefresView.RefreshMode refreshMode = this.refreshMode;
      // Read when the action runs, so it reflects records as it stands at that moment, after any
      // clearing or appending.
      boolean isEmpty = this.fragment.records.size() == 0;
      MyRefresView.update$default(myRefresView, refreshMode, isEmpty, 0, null, new LoadingAction(this), 12);
      return Unit.INSTANCE;
    }
    Intrinsics.throwUninitializedPropertyAccessException("mView");
    throw  null;
  }
}
