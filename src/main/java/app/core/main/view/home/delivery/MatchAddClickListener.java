package app.core.main.view.home.delivery;

import android.view.View;

/**
 * Passes the row position captured at bind time to the adapter's add callback.
 */
public final class MatchAddClickListener implements View.OnClickListener {
    public final MatchAdapter adapter;
    public final int position;

    public MatchAddClickListener(MatchAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        adapter.addCallback.invoke(position);
    }
}
