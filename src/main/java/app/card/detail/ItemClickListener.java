/*
 * Opens the detail screen for a tapped record. It takes the record at the tapped position from
 * CardRecordFragment.records and passes its id, together with the activity and the fragment, to
 * ZhaiPeiKaXiangQingActivity.LAUNCHER.start.
 */
package app.card.detail;

import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentActivity;

import com.example.beicaiyuan.view.WoDe.KaJiHuoJiChongZhi.ZhaiPeiKa.ZhaiPeiKaXiangQingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
  public final CardRecordFragment fragment;

  public ItemClickListener(CardRecordFragment cardRecordFragment) {
    this.fragment = cardRecordFragment;
  }

  @Override
  public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    ZhaiPeiKaXiangQingActivity.Launcher launcher = ZhaiPeiKaXiangQingActivity.LAUNCHER;
    FragmentActivity activity = this.fragment.getActivity();
    if (activity == null) {
      Intrinsics.throwNpe();
      throw  null;
    }
    Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
    CardRecordFragment cardRecordFragment = this.fragment;
    // position indexes records directly, so the list rows must stay in the same order as records;
    // otherwise a tap opens the wrong id or get throws IndexOutOfBoundsException.
    launcher.start(activity, cardRecordFragment, cardRecordFragment.records.get(position).id, 0);
  }
}
