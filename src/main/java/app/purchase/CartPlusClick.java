/*
 * Click listener on a cart child's plus label that reports action 3 with its stored group and
 * child indexes to the adapter's callback.
 */
package app.purchase;

import android.view.View;

public final class CartPlusClick implements View.OnClickListener {

	public final CartAdapter adapter;
	public final int groupIndex;
	public final int childIndex;

	public CartPlusClick(CartAdapter adapter, int groupIndex, int childIndex) {
		this.adapter = adapter;
		this.groupIndex = groupIndex;
		this.childIndex = childIndex;
	}

	@Override
	public void onClick(View v) {
		adapter.clickCallback.invoke(3, groupIndex, childIndex);
	}
}
