/*
 * Opens the product detail screen for a tapped row of the new-user area list. The row position
 * indexes the activity's items, and that item's id goes to the detail screen's start helper.
 */
package app.home.lists;

import android.view.View;
import android.widget.AdapterView;

import com.example.beicaiyuan.view.ShouYe.ShangPinXiangQing.ShangPinXiangQingActivity;
import com.example.beicaiyuan.view.ShouYe.XinRenZhuanXiangActivity;

public final class XinRenItemClickListener implements AdapterView.OnItemClickListener {
    public final XinRenZhuanXiangActivity activity;

    public XinRenItemClickListener(XinRenZhuanXiangActivity activity) {
        this.activity = activity;
    }

    /**
     * A position past the end of activity.items makes get throw instead of opening a screen.
     */
    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        ShangPinXiangQingActivity.ProductDetailCompanion.start(ShangPinXiangQingActivity.companion, this.activity,
                this.activity.items.get(position).id, null, 0, 12);
    }
}
