/*
 * Click handler that forwards every click to GiftCardFragment.triggerSubmit for the fragment given
 * at construction; the clicked view itself is ignored.
 */
package app.giftcard.ui;

import android.view.View;

public final class ExchangeClickListener implements View.OnClickListener {
    public final GiftCardFragment fragment;

    @Override
    public final void onClick(View view) {
        GiftCardFragment.triggerSubmit(fragment);
    }

    public ExchangeClickListener(GiftCardFragment fragment) {
        this.fragment = fragment;
    }
}
