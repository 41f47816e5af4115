/*
 * Click listener for the confirm button that forwards each tap to CardBindFragment.submitClick,
 * which calls submitForm; the clicked view is ignored.
 */
package app.card.detail;

import android.view.View;

public final class SubmitClickListener implements View.OnClickListener {
  public final CardBindFragment fragment;

  public SubmitClickListener(CardBindFragment cardBindFragment) {
    this.fragment = cardBindFragment;
  }

  @Override
  public final void onClick(View view) {
    CardBindFragment.submitClick(this.fragment);
  }
}
