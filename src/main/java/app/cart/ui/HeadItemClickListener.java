/*
 * Row product tap handler: it picks the product at position out of jsonArray, reads that product's
 * integer id through JsonHelper and starts the product detail screen for the id from the
 * fragment's activity.
 */
package app.cart.ui;

import android.view.View;

import com.example.beicaiyuan.view.ShouYe.ShangPinXiangQing.ShangPinXiangQingActivity;

import androidx.fragment.app.FragmentActivity;
import app.net.JsonHelper;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

//opens the product detail of the tapped YJC row product
public final class HeadItemClickListener implements View.OnClickListener {
	public final HomeFragment fragment;
	/**
	 * The array and the index are given when the row is bound; the click reads the product only at
	 * tap time, and an index past the array's end makes optJSONObject return null.
	 */
	public final JSONArray jsonArray;
	public final int position;

	public HeadItemClickListener(HomeFragment fragment, JSONArray jsonArray, int position) {
		this.fragment = fragment;
		this.jsonArray = jsonArray;
		this.position = position;
	}

	@Override
	public final void onClick(View it) {
		FragmentActivity receiver = this.fragment.getActivity();
		// Throws NullPointerException when the fragment has no activity, such as after it is
		// detached.
		if (receiver == null) {
			Intrinsics.throwNpe();
			throw null;
		}
		Intrinsics.checkNotNullExpressionValue(receiver, "activity!!");
		JSONObject jsonObject = jsonArray.optJSONObject(position);
		int id = JsonHelper.getInt(JsonHelper.instance, jsonObject, "", 0, 4);
		ShangPinXiangQingActivity.ProductDetailCompanion.start(ShangPinXiangQingActivity.companion, receiver, id, null, 0, 12);
	}
}
