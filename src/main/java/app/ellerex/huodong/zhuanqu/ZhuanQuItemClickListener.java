/*
 * Opens the detail screen for a tapped list row, passing the id of the matching entry in the
 * activity's items list to the HuoDongXiangQingActivity launcher.
 */
package app.ellerex.huodong.zhuanqu;

import android.view.View;
import android.widget.AdapterView;

import com.example.beicaiyuan.view.ElleRex.HuoDongMoKuai.HuoDongXiangQingActivity;
import com.example.beicaiyuan.view.ElleRex.HuoDongMoKuai.HuoDongZhuanQuActivity;

public final class ZhuanQuItemClickListener implements AdapterView.OnItemClickListener {
    public final HuoDongZhuanQuActivity activity;

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the list header.
        if (position > 0) {
            HuoDongXiangQingActivity.HuoDongXiangQingLauncher
                launcher = HuoDongXiangQingActivity.launcher;
            HuoDongZhuanQuActivity current = this.activity;
            // Rows are offset by one from items, so position 3 opens items.get(2); the null and 0
            // arguments are passed as they stand.
            launcher.launch(current, null, current.items.get(position - 1).id, 0);
        }
    }

    public ZhuanQuItemClickListener(HuoDongZhuanQuActivity activity) {
        this.activity = activity;
    }
}
