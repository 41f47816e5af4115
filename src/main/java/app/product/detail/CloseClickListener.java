/*
 * Click handler that finishes the ShangPinXiangQingActivity it was built with, so any click on its
 * view closes that screen; it holds no other state.
 */
package app.product.detail;

import android.view.View;

import com.example.beicaiyuan.view.ShouYe.ShangPinXiangQing.ShangPinXiangQingActivity;

public final class CloseClickListener implements View.OnClickListener {
    public final ShangPinXiangQingActivity activity;

    public CloseClickListener(ShangPinXiangQingActivity shangPinXiangQingActivity) {
        this.activity = shangPinXiangQingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.finish();
    }
}
