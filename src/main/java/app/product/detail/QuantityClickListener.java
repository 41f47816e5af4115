/*
 * Click handler that opens AreaPicker for the activity's current product id and passes a
 * QuantityChangeCallback, so the value picked is written back to this listener's activity.
 */
package app.product.detail;

import android.view.View;

import app.area.AreaPicker;

import com.example.beicaiyuan.view.ShouYe.ShangPinXiangQing.ShangPinXiangQingActivity;

public final class QuantityClickListener implements View.OnClickListener {
    public final ShangPinXiangQingActivity activity;

    public QuantityClickListener(ShangPinXiangQingActivity shangPinXiangQingActivity) {
        this.activity = shangPinXiangQingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // By Kotlin's $default convention, mask 4 sets bit 2, so the 0 in the third parameter slot
        // is ignored and that parameter's declared default is used.
        AreaPicker.showPicker$default(AreaPicker.INSTANCE, this.activity, this.activity.getProductId(), 0, new QuantityChangeCallback(this), 4);
    }
}
