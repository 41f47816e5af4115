/*
 * Click handler that calls ShangPinXiangQingActivity.selectTab with index 2 on the activity it
 * holds; TabZeroClickListener and TabOneClickListener do the same with 0 and 1.
 */
package app.product.detail;

import android.view.View;

import com.example.beicaiyuan.view.ShouYe.ShangPinXiangQing.ShangPinXiangQingActivity;

public final class TabTwoClickListener implements View.OnClickListener {
    public final ShangPinXiangQingActivity activity;

    public TabTwoClickListener(ShangPinXiangQingActivity shangPinXiangQingActivity) {
        this.activity = shangPinXiangQingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ShangPinXiangQingActivity.selectTab(this.activity, 2);
    }
}
