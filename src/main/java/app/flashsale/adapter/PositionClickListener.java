/*
 * Click listener bound to one row position. On click it passes that position to its
 * FlashSaleAdapter's click function, which it reads at click time.
 */
package app.flashsale.adapter;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final FlashSaleAdapter activityRef;
    public final int position;

    @Override
    public final void onClick(View view) {
        activityRef.getClick().invoke(position);
    }

    public PositionClickListener(FlashSaleAdapter activityRef, int position) {
        this.activityRef = activityRef;
        this.position = position;
    }
}
