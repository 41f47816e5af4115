/*
 * Focus listener that calls the fragment's queryCardNumber when its view loses focus, but only
 * while isVisibleToUser is true; gaining focus does nothing.
 */
package app.giftcard.ui;

import android.view.View;

public final class PhoneFocusChangeListener implements View.OnFocusChangeListener {
    public final GiftCardFragment fragment;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus && this.fragment.isVisibleToUser()) {
            this.fragment.queryCardNumber();
        }

    }

    public PhoneFocusChangeListener(GiftCardFragment fragment) {
        this.fragment = fragment;
    }

}
