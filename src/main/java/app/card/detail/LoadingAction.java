/*
 * Reload action that RefreshAction builds and hands to MyRefresView.update. It resets the
 * fragment's page to 1, shows a LoadingDialog with the jiaZaiZhong string, and then calls
 * loadRecords.
 */
package app.card.detail;

import androidx.fragment.app.FragmentActivity;

import com.example.beicaiyuan.R;

import app.area.LoadingDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadingAction extends Lambda implements Function0 {
  public final RefreshAction $listener;

  public LoadingAction(RefreshAction refreshAction) {
    super(0);
    this.$listener = refreshAction;
  }

  @Override
  public Object invoke() {
    // page is reset before loadRecords so that the reload asks for the first page, not the page
    // after the last one loaded.
    this.$listener.fragment.page = 1;
    LoadingDialog loadingDialog = LoadingDialog.INSTANCE;
    FragmentActivity activity = this.$listener.fragment.getActivity();
    if (activity == null) {
      Intrinsics.throwNpe();
      throw  null;
    }
    Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
    // The fragment must be attached for both the activity and the string lookup, otherwise the
    // action throws before loading.
    String str = this.$listener.fragment.getString(R.string.jiaZaiZhong);
    Intrinsics.checkExpressionValueIsNotNull(str, "getString(R.string.jiaZaiZhong)");
    LoadingDialog.show$default(loadingDialog, activity, str, false, 4);
    this.$listener.fragment.loadRecords();
    return Unit.INSTANCE;
  }
}
