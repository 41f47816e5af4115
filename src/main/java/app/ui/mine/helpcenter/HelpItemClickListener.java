/*
 * Opens the article screen for a tapped help row. The position indexes activity.helpItems, and
 * that item's id goes to WenZhangXiangQingActivity's launcher, so the adapter's rows must be in
 * the same order as that list.
 */
package app.ui.mine.helpcenter;

import android.view.View;
import android.widget.AdapterView;

import com.example.beicaiyuan.view.ShouYe.WenZhangXiangQingActivity;
import com.example.beicaiyuan.view.WoDe.BangZhuZhongXin.BangZhuZhongXinActivity;

public final class HelpItemClickListener implements AdapterView.OnItemClickListener {
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        WenZhangXiangQingActivity.launcher.launch(activity,
                activity.helpItems.get(position).id,
                null, 0);
    }

    public HelpItemClickListener(BangZhuZhongXinActivity activity) {
        this.activity = activity;
    }

    public final BangZhuZhongXinActivity activity;
}
