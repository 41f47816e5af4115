package app.core.main.view.home.coupon;

import android.view.View;

/**
 * Passes the row position captured at bind time to the adapter's clickBack.
 */
public final class CouponDrawClickListener implements View.OnClickListener {
    public final CouponAdapter adapter;
    public final int position;

    public CouponDrawClickListener(CouponAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        adapter.clickBack.invoke(position);
    }
}
