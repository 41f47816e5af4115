/*
 * Forwards a click on a coupon row's use button to the adapter's clickBack, passing the position
 * captured when the row was bound.
 */
package app.coupon;

import android.view.View;

public final class UseCouponClickListener implements View.OnClickListener {
    
    public final CouponAdapter adapter;
    public final int position;

    public UseCouponClickListener(CouponAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    
    @Override
    public final void onClick(View it) {
        this.adapter.clickBack.invoke(this.position);
    }
}
