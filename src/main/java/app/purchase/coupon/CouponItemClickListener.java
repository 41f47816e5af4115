/*
 * Sends back the tapped coupon's list position. The click puts it under "number" in a new Intent
 * and hands that to the activity's finishWithResult, using the same extra key as the card picker.
 */
package app.purchase.coupon;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.example.beicaiyuan.view.GouWuChe.XuanZeYouHuiQuan.XuanZeYouHuiQuanActivity;

public final class CouponItemClickListener implements AdapterView.OnItemClickListener {
    public final XuanZeYouHuiQuanActivity activity;

    public CouponItemClickListener(XuanZeYouHuiQuanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        intent.putExtra("number", position);
        activity.finishWithResult(intent);
    }
}
