/*
 * Opens the product detail screen when a row of the category list is tapped.
 */
package app.home.lists;

import android.view.View;
import android.widget.AdapterView;

import com.example.beicaiyuan.view.ShouYe.LeiXingLieBiaoActivity;
import com.example.beicaiyuan.view.ShouYe.ShangPinXiangQing.ShangPinXiangQingActivity;

/**
 * 分类页商品点击监听器
 */
public final class CategoryItemClickListener implements AdapterView.OnItemClickListener {

    public final LeiXingLieBiaoActivity activity;

    public CategoryItemClickListener(LeiXingLieBiaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // The adapter position i is used directly as an index into activity.items, so rows and
        // items must stay in the same order. The row's id goes to ProductDetailCompanion.start.
        ShangPinXiangQingActivity.ProductDetailCompanion.start(ShangPinXiangQingActivity.companion, activity, activity.items.get(i).id, null, 0, 12);
    }
}
