/*
 * Opens the product detail screen for a tapped favourite. The tapped position indexes the
 * activity's items list, and that Listing's id is passed to start on ShangPinXiangQingActivity's
 * companion.
 */
package app.favorites;

import android.view.View;
import android.widget.AdapterView;

import com.example.beicaiyuan.view.ShouYe.ShangPinXiangQing.ShangPinXiangQingActivity;
import com.example.beicaiyuan.view.WoDe.WoDeShouCang.WoDeShouCangActivity;

public final class FavoriteItemClickListener implements AdapterView.OnItemClickListener {

    public final WoDeShouCangActivity activity;

    public FavoriteItemClickListener(WoDeShouCangActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
        ShangPinXiangQingActivity.ProductDetailCompanion companion = ShangPinXiangQingActivity.companion;
        WoDeShouCangActivity target = this.activity;
        // The position is used directly as an index into items, so items must match the rows the
        // list shows; an index past its end throws.
        ShangPinXiangQingActivity.ProductDetailCompanion.start(companion, target, target.items.get(position).id, null, 0, 12);
    }
}
