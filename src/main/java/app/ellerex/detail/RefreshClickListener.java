/*
 * Reloads the detail data of ElleRexZhuanQuXiangQingActivity when clicked by calling its
 * loadDetail method; the clicked view is ignored.
 */
package app.ellerex.detail;

import android.view.View;

import com.example.beicaiyuan.view.ElleRex.ElleRexZhuanQuXiangQingActivity;

public final class RefreshClickListener implements View.OnClickListener {
    public final ElleRexZhuanQuXiangQingActivity activity;

    public RefreshClickListener(ElleRexZhuanQuXiangQingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.loadDetail();
    }
}
