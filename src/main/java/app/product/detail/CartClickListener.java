/*
 * Click handler that starts GouWuCheActivity from the ShangPinXiangQingActivity passed at
 * construction; it keeps no state besides that activity reference.
 */
package app.product.detail;

import android.view.View;

import com.example.beicaiyuan.view.GouWuChe.GouWuCheActivity;
import com.example.beicaiyuan.view.ShouYe.ShangPinXiangQing.ShangPinXiangQingActivity;

public final class CartClickListener implements View.OnClickListener {
    public final ShangPinXiangQingActivity activity;

    public CartClickListener(ShangPinXiangQingActivity shangPinXiangQingActivity) {
        this.activity = shangPinXiangQingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The held activity is the context the started screen is launched from.
        GouWuCheActivity.start(this.activity);
    }
}
