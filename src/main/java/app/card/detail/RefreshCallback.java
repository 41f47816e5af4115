/*
 * Turns the MyRefresView flag into a load. true means a refresh: page is reset to 1 and the mode
 * is REFRESH. false means load more: the current page is kept and the mode is LOAD_MORE.
 */
package app.card.detail;

import com.example.mylibrary.XUtils.View.MyRefresView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RefreshCallback extends Lambda implements Function1 {
  public final CardRecordFragment fragment;

  public RefreshCallback(CardRecordFragment cardRecordFragment) {
    super(1);
    this.fragment = cardRecordFragment;
  }

  @Override
  public Object invoke(Object obj) {
    MyRefresView.RefreshMode refreshMode;
    // A null argument fails on unboxing with a NullPointerException.
    boolean isRefresh = ((Boolean) obj).booleanValue();
    if (isRefresh) {
      this.fragment.page = 1;
      refreshMode = MyRefresView.RefreshMode.REFRESH;
    } else {
      refreshMode = MyRefresView.RefreshMode.LOAD_MORE;
    }
    this.fragment.loadRecords(refreshMode);
    return Unit.INSTANCE;
  }
}
