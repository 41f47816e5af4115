/*
 * Click listener on a cart child's check icon that reports action 1 with its stored group and
 * child indexes to the adapter's callback.
 */
package app.purchase;

import android.view.View;

public final class CartSelectClick implements View.OnClickListener {

	public final CartAdapter adapter;
	public final int groupIndex;
	public final int childIndex;

	public CartSelectClick(CartAdapter adapter, int groupIndex, int childIndex) {
		this.adapter = adapter;
		this.groupIndex = groupIndex;
		this.childIndex = childIndex;
	}

	@Override
	public void onClick(View v) {
		adapter.clickCallback.invoke(1, groupIndex, childIndex);
	}
}
