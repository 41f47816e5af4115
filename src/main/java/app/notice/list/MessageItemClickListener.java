/*
 * When a message row is tapped, opens the detail screen for the Notice at that position, passing
 * the notice's id.
 */
package app.notice.list;

import android.view.View;
import android.widget.AdapterView;

import com.example.beicaiyuan.view.ShouYe.XiaoXi.XiaoXiLieBiaoActivity;
import com.example.beicaiyuan.view.ShouYe.XiaoXi.XiaoXiXiangQingActivity;

public final class MessageItemClickListener implements AdapterView.OnItemClickListener {
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes activity.items directly, so the list must be in the same order as the
        // rows the adapter shows.
        XiaoXiXiangQingActivity.launcher.start(activity, null, activity.items.get(position).id, 0);
    }

    public MessageItemClickListener(XiaoXiLieBiaoActivity activity) {
        this.activity=activity;
    }

    public final XiaoXiLieBiaoActivity activity;
}
