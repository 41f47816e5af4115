package app.promo.fullreduce;

import android.view.View;
import android.widget.AdapterView;

import com.example.beicaiyuan.view.ShouYe.ManJianZhuanQu.ManJianZhuanQuActivity;
import com.example.beicaiyuan.view.ShouYe.ShangPinXiangQing.ShangPinXiangQingActivity;

// Opens the product detail screen for the clicked grid item (position index into the items list).
public final class GoodsItemClickListener implements AdapterView.OnItemClickListener {
    public final ManJianZhuanQuActivity activity;

    public GoodsItemClickListener(ManJianZhuanQuActivity activity) {
        this.activity = activity;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // i indexes activity.items directly, so the grid must show the items in the same order
        // with no extra rows.
        ShangPinXiangQingActivity.ProductDetailCompanion.start(ShangPinXiangQingActivity.companion, activity, activity.items.get(i).id, null, 0, 12);
    }
}
