/*
 * Turns a JSON array of product objects into Product entries and starts a purchase. showPicker
 * sends an ApiClient.addToCart request only when MyApplication reports a user; otherwise it shows
 * a login prompt. The static block creates INSTANCE, which showPicker$default receives as its
 * picker. parseAreas appends to a list the caller owns.
 */
package app.area;

import android.app.Activity;

import app.dialog.MessageDialog;
import app.model.Product;
import app.net.JsonHelper;
import app.net.api.ApiClient;

import com.example.beicaiyuan.Base.MyApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import org.json.JSONArray;

public final class AreaPicker {
   public static final AreaPicker INSTANCE;
   public static boolean loaded;

   public AreaPicker() {
   }

   /**
    * Appends one Product per array element, in array order, to the existing list without clearing
    * it; a list of 3 given a two-element array ends with 5. id and stock are read as ints and the
    * other eight keys as strings, all through JsonHelper's defaulted getters. A JSONException,
    * such as one from an element that is not an object, is rethrown unchecked, and products added
    * before it stay in the list.
    */
   public final void parseAreas(JSONArray jsonArray, ArrayList<Product> list) {
      try {
         int index = 0;

         for(int count = jsonArray.length(); index < count; ++index) {
            String image = JsonHelper.getString$default(JsonHelper.INSTANCE, jsonArray.getJSONObject(index), "image", null, 4);
            String name = JsonHelper.getString$default(JsonHelper.INSTANCE, jsonArray.getJSONObject(index), "name", null, 4);
            String fullName = JsonHelper.getString$default(JsonHelper.INSTANCE, jsonArray.getJSONObject(index), "fullName", null, 4);
            String price = JsonHelper.getString$default(JsonHelper.INSTANCE, jsonArray.getJSONObject(index), "price", null, 4);
            String weight = JsonHelper.getString$default(JsonHelper.INSTANCE, jsonArray.getJSONObject(index), "weight", null, 4);
            String maxWeight = JsonHelper.getString$default(JsonHelper.INSTANCE, jsonArray.getJSONObject(index), "maxWeight", null, 4);
            String measurementNum = JsonHelper.getString$default(JsonHelper.INSTANCE, jsonArray.getJSONObject(index), "measurementnum", null, 4);
            String unit = JsonHelper.getString$default(JsonHelper.INSTANCE, jsonArray.getJSONObject(index), "unit", null, 4);
            list.add(new Product(JsonHelper.getInt$default(JsonHelper.INSTANCE, jsonArray.getJSONObject(index), "id", 0, 4), image, name, fullName, price, weight, maxWeight, measurementNum, unit, JsonHelper.getInt$default(JsonHelper.INSTANCE, jsonArray.getJSONObject(index), "stock", 0, 4)));
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }

   }

   /**
    * Mask bit 4 replaces buyAmount with 1 and bit 8 replaces callback with null, so a mask of 12
    * adds one unit and passes no callback.
    */
   public static void showPicker$default(AreaPicker picker, Activity activity, int cid, int buyAmount, Function1 callback, int mask) {
      if((mask & 4) != 0) {
         buyAmount = 1;
      }

      if((mask & 8) != 0) {
         callback = null;
      }

      picker.showPicker(activity, cid, buyAmount, callback);
   }

   public final void showPicker(Activity activity, int cid, int buyAmount, Function1<? super Integer, Unit> callback) {
      // Without a user, no cart request is sent; the dialog's action is a LoginRedirect built on
      // this activity.
      if(!MyApplication.getInstance().hasUser()) {
         MessageDialog.show$default(MessageDialog.INSTANCE, activity, null, "需要先登录才能购买", null, new LoginRedirect(activity), 0.0F, 0.0F, 0, null, 0, null, 0, false, 0.0F, 0, false, 61418);
      } else {
         ApiClient.INSTANCE.addToCart(activity, cid, buyAmount, new CartAddResult(activity, callback), null);
      }

   }

   // Rethrows checked JSON exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      AreaPicker instance = new AreaPicker();
      INSTANCE = instance;
   }
}
