/*
 * Calls CardBindFragment.sendSmsCode when the field it is attached to loses focus, and only while
 * the fragment's visible flag is set; gaining focus does nothing.
 */
package app.card.detail;

import android.view.View;

public final class CardNumberFocusListener implements View.OnFocusChangeListener {
  public final CardBindFragment fragment;

  public CardNumberFocusListener(CardBindFragment cardBindFragment) {
    this.fragment = cardBindFragment;
  }

  @Override
  public final void onFocusChange(View view, boolean hasFocus) {
    if (!hasFocus && this.fragment.isPageVisible()) {
      this.fragment.sendSmsCode();
    }
  }
}
