/*
 * Click listener on a favourite row's delete icon. It forwards the row position captured at bind
 * time to the owning FavoriteAdapter's clickListener.
 */
package app.favorites;

import android.view.View;

public final class FavoriteDeleteListener implements View.OnClickListener {

    public final FavoriteAdapter adapter;
    public final int position;

    public FavoriteDeleteListener(FavoriteAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.clickListener.invoke(this.position);
    }
}
