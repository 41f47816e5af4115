/*
 * Opens the product detail screen for a tapped row of the hot-products list. The row position
 * indexes the activity's items list, and that item's id is passed to the detail screen's start
 * helper.
 */
package app.home.lists;

import android.view.View;
import android.widget.AdapterView;

import com.example.beicaiyuan.view.ShouYe.ReXiaoChanPinLieBiaoActivity;
import com.example.beicaiyuan.view.ShouYe.ShangPinXiangQing.ShangPinXiangQingActivity;

public final class ChanPinItemClickListener implements AdapterView.OnItemClickListener {
    public final ReXiaoChanPinLieBiaoActivity activity;

    public ChanPinItemClickListener(ReXiaoChanPinLieBiaoActivity activity) {
        this.activity = activity;
    }

    /**
     * The position must be a valid index into activity.items. A position past its end makes get
     * throw before any screen opens.
     */
    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        ShangPinXiangQingActivity.ProductDetailCompanion.start(ShangPinXiangQingActivity.companion, this.activity,
                this.activity.items.get(position).id, null, 0, 12);
    }
}
