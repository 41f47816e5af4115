/*
 * Add-to-cart button of a row product: the click takes the product object at position from the
 * row's array, reads its integer id through JsonHelper and opens the area picker for that product
 * in the fragment's activity.
 */
package app.cart.ui;

import android.view.View;

import app.area.AreaPicker;
import app.net.JsonHelper;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

//adds the tapped YJC row product to the cart
public final class HeadItemAddToCartClickListener implements View.OnClickListener {
	public final HomeFragment fragment;
	public final JSONArray jsonArray;
	/**
	 * Index into jsonArray, fixed when the row is bound; an index past the array's end makes
	 * optJSONObject return null.
	 */
	public final int position;

	public HeadItemAddToCartClickListener(HomeFragment fragment, JSONArray jsonArray, int position) {
		this.fragment = fragment;
		this.jsonArray = jsonArray;
		this.position = position;
	}

	@Override
	public final void onClick(View it) {
		FragmentActivity receiver = fragment.getActivity();
		// The click throws NullPointerException when the fragment has no activity.
		if (receiver == null) {
			Intrinsics.throwNpe();
			throw null;
		}
		Intrinsics.checkNotNullExpressionValue(receiver, "activity!!");
		JSONObject jsonObject = jsonArray.optJSONObject(position);
		int id = JsonHelper.getInt(JsonHelper.instance, jsonObject, "", 0, 4);
		AreaPicker.showPicker$default(AreaPicker.INSTANCE, receiver, id, 0, null, 12);
	}
}
