package app.promo.fullreduce;

import android.view.View;

// Forwards a click on an item's add-to-cart button to the adapter's click callback.
public final class AddToCartClickListener implements View.OnClickListener {
    public final FullReduceGoodsAdapter adapter;
    public final int position;

    /**
     * The position is fixed when the listener is created, so the adapter attaches a new listener
     * on every bind to keep it current.
     */
    public AddToCartClickListener(FullReduceGoodsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The position is boxed because the callback is typed as a Function1 over Integer.
        adapter.itemClickCallback.invoke(Integer.valueOf(position));
    }
}
