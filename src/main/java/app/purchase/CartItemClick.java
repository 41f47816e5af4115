/*
 * Click listener on a whole cart child row that reports action 5 with its stored group and child
 * indexes to the adapter's callback.
 */
package app.purchase;

import android.view.View;

public final class CartItemClick implements View.OnClickListener{

	public final CartAdapter adapter;
	public final int groupIndex;
	public final int childIndex;

	public CartItemClick(CartAdapter adapter, int groupIndex, int childIndex) {
		this.adapter = adapter;
		this.groupIndex = groupIndex;
		this.childIndex = childIndex;
	}

	@Override
	public void onClick(View v) {
		adapter.clickCallback.invoke(5, groupIndex, childIndex);

	}
}
