/*
 * Opens the product detail page for the tapped home-delivery row, looking the product up by
 * position in activity.items.
 */
package app.core.main.view.home.delivery;

import android.view.View;
import android.widget.AdapterView;

import com.example.beicaiyuan.view.ShouYe.ShangPinXiangQing.ShangPinXiangQingActivity;
import com.example.beicaiyuan.view.ShouYe.ZhaiPeiZhuanQu.ZhaiPeiZhuanQuActivity;

/**
 * 宅配专区商品点击：打开商品详情
 */
public final class MatchItemClickListener implements AdapterView.OnItemClickListener {
    public final ZhaiPeiZhuanQuActivity activity;

    public MatchItemClickListener(ZhaiPeiZhuanQuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // i indexes activity.items directly, so it must match the rows shown; MatchLoadSuccess
        // gives the adapter that same list.
        ShangPinXiangQingActivity.ProductDetailCompanion.start(ShangPinXiangQingActivity.companion, activity, activity.items.get(i).id, null, 0, 12);
    }
}
