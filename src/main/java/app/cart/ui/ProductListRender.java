/*
 * Turns a goods list response into rows of two product cards inside the fragment's
 * noDataHeadLayout. On success, it clears fragment.cartGroups and passes it with the "list" array
 * to AreaPicker.parseAreas. It then removes every child of the container and inflates one
 * list_shouye_item row for each pair of entries. Each card shows the picture, the title, the price
 * between a currency sign and a fixed suffix, and a sold-out marker when stock is 0. Each card
 * also gets one listener on its add button and one on the card, both given the entry's index. On
 * failure nothing changes.
 */
package app.cart.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.area.AreaPicker;
import app.net.JsonHelper;
import app.net.api.ResponseHelper;
import app.ui.widget.ImageLoader;
import app.util.ViewUtils;

import com.example.beicaiyuan.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONObject;

//parses the goods API response and renders the products two per row
public final class ProductListRender extends Lambda implements Function1 {
    public ProductListRender(CartFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * The fragment's cartGroups list is shared state: this callback replaces its contents, and the
     * listeners created here receive indexes into it.
     */
    public final CartFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        if (str == null) {
            Intrinsics.checkNotNullParameter(str, "resultStr");
        }
        ResponseHelper responseHelper = ResponseHelper.instance;
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkNotNullExpressionValue(activity, "activity!!");

        JSONObject jSONObjectParseResult = ResponseHelper.parseResult(responseHelper, activity, str, false, false, 12);
        if (ResponseHelper.instance.isSuccess()) {
            // Cleared before parsing, so entries from an earlier response are not mixed in.
            fragment.cartGroups.clear();
            JSONArray jSONArray = JsonHelper.instance.getJsonArray(jSONObjectParseResult, "list");
            AreaPicker.INSTANCE.parseAreas(jSONArray, fragment.cartGroups);

            LinearLayout linearLayout2 = fragment.noDataHeadLayout;
            // Throws if the container view has not been bound yet.
            if (linearLayout2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mLinearFootView");
            }
            // Old rows are dropped, so a second response does not stack rows under the first.
            linearLayout2.removeAllViews();

            // The row count is the entry count halved and rounded up. For 5 entries, 5/2 = 2, plus
            // 1 for the remainder, gives 3 rows; 4 entries give 2 rows; 0 entries give none.
            int ceil = fragment.cartGroups.size() / 2;
            if (fragment.cartGroups.size() % 2 != 0) {
                ceil++;
            }

            for (int h = 0; h < ceil; h++) {
                // Inflated without a parent; it is attached at the end of the loop with addView.
                View mView= fragment.getLayoutInflater().inflate(R.layout.list_shouye_item, null);

                // The left card shows entry 2h, so row 0 uses entries 0 and 1 and row 2 uses
                // entries 4 and 5.
                int i = h*2;
                ConstraintLayout constraintLayout2 = mView.findViewById(R.id.listShouYeItemLayout1);
                ImageLoader imageLoader = ImageLoader.instance;
                View findViewById = constraintLayout2.findViewById(R.id.listShouYeItemItemImgTuPian);
                Intrinsics.checkNotNullExpressionValue(findViewById, "layout1.findViewById(R.i\u2026tShouYeItemItemImgTuPian)");
                ImageLoader.loadImage(imageLoader, (ImageView) findViewById, fragment.cartGroups.get(i).picture, 0, 0, 12);
                View findViewById2 = constraintLayout2.findViewById(R.id.listShouYeItemItemTvBiaoTi);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "layout1.findViewById<Tex\u2026stShouYeItemItemTvBiaoTi)");
                ((TextView) findViewById2).setText(fragment.cartGroups.get(i).title);
                View findViewById3 = constraintLayout2.findViewById(R.id.listShouYeItemItemTvJiaGe);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "layout1.findViewById<Tex\u2026istShouYeItemItemTvJiaGe)");
                ((TextView) findViewById3).setText(ViewUtils.charBuilder('\u00a5').append(fragment.cartGroups.get(i).price).append("/\u4efd").toString());
                View findViewById4 = constraintLayout2.findViewById(R.id.listShouYeItemItemImgMaiWan);
                Intrinsics.checkNotNullExpressionValue(findViewById4, "layout1.findViewById<Ima\u2026tShouYeItemItemImgMaiWan)");
                ((ImageView) findViewById4).setVisibility(fragment.cartGroups.get(i).stock == 0 ? 0 : 8);
                ImageView imageView2 = (ImageView) constraintLayout2.findViewById(R.id.listShouYeItemItemImgJiaRuGouWuChe);
                // The left card uses different listener classes from the right card for the add
                // button and the card click.
                CategoryFilterClickListener categoryFilterClickListener = new CategoryFilterClickListener(fragment,i);
                imageView2.setOnClickListener(categoryFilterClickListener);
                constraintLayout2.setOnClickListener(new ProductDetailClickListener(fragment,i));

                // The right card shows the following entry, and only if that entry exists.
                int i2 = i+1;
                ConstraintLayout constraintLayout3 = mView.findViewById(R.id.listShouYeItemLayout2);
                int size2 = fragment.cartGroups.size();
                Intrinsics.checkNotNullExpressionValue(constraintLayout3, "layout2");
                // With 5 entries, row 2 has i = 4 and i2 = 5, which fails this check, so that
                // row's right card is hidden.
                if (i2 < size2) {
                    constraintLayout3.setVisibility(0);
                    ImageLoader imageLoader3 = ImageLoader.instance;
                    View findViewById5 = constraintLayout3.findViewById(R.id.listShouYeItemItemImgTuPian);
                    Intrinsics.checkNotNullExpressionValue(findViewById5, "layout2.findViewById(R.i\u2026tShouYeItemItemImgTuPian)");
                    ImageLoader.loadImage(imageLoader3, (ImageView) findViewById5, fragment.cartGroups.get(i2).picture, 0, 0, 12);
                    View findViewById6 = constraintLayout3.findViewById(R.id.listShouYeItemItemTvBiaoTi);
                    Intrinsics.checkNotNullExpressionValue(findViewById6, "layout2.findViewById<Tex\u2026stShouYeItemItemTvBiaoTi)");
                    ((TextView) findViewById6).setText(fragment.cartGroups.get(i2).title);
                    View findViewById7 = constraintLayout3.findViewById(R.id.listShouYeItemItemTvJiaGe);
                    Intrinsics.checkNotNullExpressionValue(findViewById7, "layout2.findViewById<Tex\u2026istShouYeItemItemTvJiaGe)");
                    ((TextView) findViewById7).setText(ViewUtils.charBuilder('\u00a5').append(fragment.cartGroups.get(i2).price).append("/\u4efd").toString());
                    View findViewById8 = constraintLayout3.findViewById(R.id.listShouYeItemItemImgMaiWan);
                    Intrinsics.checkNotNullExpressionValue(findViewById8, "layout2.findViewById<Ima\u2026tShouYeItemItemImgMaiWan)");
                    ((ImageView) findViewById8).setVisibility(fragment.cartGroups.get(i2).stock == 0 ? 0 : 8);
                    ImageView imageView3 = (ImageView) constraintLayout3.findViewById(R.id.listShouYeItemItemImgJiaRuGouWuChe);
                    CategorySubFilterClickListener categorySubFilterClickListener = new CategorySubFilterClickListener(fragment,i2);
                    imageView3.setOnClickListener(categorySubFilterClickListener);
                    constraintLayout3.setOnClickListener(new ProductDetailListClickListener(fragment,i2));
                }else {
                    // INVISIBLE keeps the card's space in the row, unlike GONE.
                    constraintLayout3.setVisibility(View.INVISIBLE);
                }

                LinearLayout linearLayout4 = fragment.noDataHeadLayout;
                if (linearLayout4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mLinearFootView");
                }
                // Rows are appended in loop order, so they appear top to bottom in list order.
                linearLayout4.addView(mView);
            }
        }
        return Unit.INSTANCE;
    }
}
