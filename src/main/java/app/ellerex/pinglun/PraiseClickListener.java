/*
 * Per-row click listener that calls the adapter's clickListener with the position it was created
 * with, ignoring the clicked view.
 */
package app.ellerex.pinglun;

import android.view.View;

public final class PraiseClickListener implements View.OnClickListener {
    public final PingLunAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View v) {
        this.adapter.clickListener.invoke(this.position);
    }

    public PraiseClickListener(PingLunAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
