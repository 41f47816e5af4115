/*
 * Forwards a click on a row view to the owning TopicListAdapter's callback as code 0 with the row
 * position captured at bind time.
 */
package app.ellerex.detail;

import android.view.View;

public final class AdapterClickListener implements View.OnClickListener {
  public final TopicListAdapter adapter;
  public final int position;

  public AdapterClickListener(TopicListAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public final void onClick(View view) {
    adapter.clickCallback.invoke(0, position);
  }
}
