/*
 * Click handler bound to one entry of a JSON array on the home fragment. On click it reads an int
 * id from the object at the stored position through JsonHelper.getInt. It then shows AreaPicker's
 * picker for that id over the host activity. Any throwable from these steps is rethrown as is via
 * sneakyThrow.
 */
package app.cart.ui;

import android.view.View;

import app.area.AreaPicker;
import app.net.JsonHelper;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonItemClickListener implements View.OnClickListener {
	public final HomeFragment fragment;
	public final JSONArray jsonArray;
	public final int position;

	public JsonItemClickListener(HomeFragment fragment, JSONArray jsonArray, int position) {
		this.fragment = fragment;
		this.jsonArray = jsonArray;
		this.position = position;
	}

	@Override
	public final void onClick(View it) {
		try {
			AreaPicker instance = AreaPicker.INSTANCE;
			FragmentActivity receiver = fragment.getActivity();
			if (receiver == null) {
				Intrinsics.throwNpe();
				throw null;
			}
			Intrinsics.checkNotNullExpressionValue(receiver, "activity!!");

			JsonHelper helper = JsonHelper.instance;
			// getJSONObject throws JSONException when position is out of range or the value there
			// is not an object, so the array and position must still match at click time.
			JSONObject jsonObject = jsonArray.getJSONObject(position);
			int id = JsonHelper.getInt(helper, jsonObject, "", 0, 4);
			AreaPicker.showPicker$default(instance, receiver, id, 0, null, 12);
		} catch (Throwable thrown) {
			// rethrows the checked JSONException unchanged
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * The cast to T is erased at run time, so the original throwable leaves unwrapped, whether
	 * checked or not. The RuntimeException return type lets callers write throw sneakyThrow(...)
	 * even though this method never returns.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
