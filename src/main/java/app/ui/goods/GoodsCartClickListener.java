/*
 * Forwards a tap on a grid row's cart image to the adapter's clickCallback, passing the row
 * position captured when that row was bound.
 */
package app.ui.goods;

import android.view.View;

public final class GoodsCartClickListener implements View.OnClickListener {
    public final GoodsGridAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View click) {
        adapter.clickCallback.invoke(position);
    }

    public GoodsCartClickListener(GoodsGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
