/*
 * Opens the product detail screen when a row of the gift list is tapped.
 */
package app.home.lists;

import android.view.View;
import android.widget.AdapterView;

import com.example.beicaiyuan.view.ShouYe.LiWuActivity;
import com.example.beicaiyuan.view.ShouYe.ShangPinXiangQing.ShangPinXiangQingActivity;

/**
 * 礼物页商品点击监听器
 */
public final class GiftItemClickListener implements AdapterView.OnItemClickListener {

    public final LiWuActivity activity;

    public GiftItemClickListener(LiWuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // i indexes activity.items directly, so the adapter rows must match that list's order. The
        // row's id is passed to ProductDetailCompanion.start.
        ShangPinXiangQingActivity.ProductDetailCompanion.start(ShangPinXiangQingActivity.companion, activity, activity.items.get(i).id, null, 0, 12);
    }
}
