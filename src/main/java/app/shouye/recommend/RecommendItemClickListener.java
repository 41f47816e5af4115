/*
 * Row click listener for XiaoBeiTuiJianActivity's list. The clicked position indexes
 * activity.items, and that item's id is passed to the start method of ShangPinXiangQingActivity's
 * companion.
 */
package app.shouye.recommend;

import android.view.View;
import android.widget.AdapterView;

import com.example.beicaiyuan.view.ShouYe.ShangPinXiangQing.ShangPinXiangQingActivity;
import com.example.beicaiyuan.view.ShouYe.XiaoBeiTuiJian.XiaoBeiTuiJianActivity;

public final class RecommendItemClickListener implements AdapterView.OnItemClickListener {
    public final XiaoBeiTuiJianActivity activity;

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The row id argument is ignored. The position must match the order of activity.items, so
        // the list view has to show that same list.
        ShangPinXiangQingActivity.ProductDetailCompanion.start(ShangPinXiangQingActivity.companion, activity, activity.items.get(position).id, null, 0, 12);
    }

    public RecommendItemClickListener(XiaoBeiTuiJianActivity xiaoBeiTuiJianActivity) {
        this.activity = xiaoBeiTuiJianActivity;
    }
}
