/*
 * Handles the select-all control. It collects the ids of every cart item, selected or not, as
 * "id|" pieces and flips the tag on fragGouWuCheTvQuanXuan between 0 and 1. It then calls
 * updateItem with that id string and whether the new tag is 1.
 */
package app.cart.ui;

import android.view.View;
import android.widget.TextView;
import app.model.Category;
import app.model.ProductVariant;
import app.util.ViewUtils;
import com.example.beicaiyuan.Base.MyApplication;
import com.example.beicaiyuan.R;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class SelectAllClickListener implements View.OnClickListener {
    public final CartFragment this$0;

    public SelectAllClickListener(CartFragment cartFragment) {
        this.this$0 = cartFragment;
    }

    @Override
    public final void onClick(View view) {
        String str = "";
        Iterator<Category> it = MyApplication.getInstance().getCartGroups().iterator();
        while (it.hasNext()) {
            for (ProductVariant productVariant : it.next().children) {
                // Every item is appended, so items 12 and 34 give "12|34|" whatever their selected
                // state.
                str = ViewUtils.newBuilderOf(str).append(productVariant.id).append('|').toString();
            }
        }
        View findViewById = CartFragment.getRootView(this.this$0).findViewById(R.id.fragGouWuCheTvQuanXuan);
        TextView textView = null;
        if (Intrinsics.areEqual(((TextView) findViewById).getTag(), Integer.valueOf(0))) {
            View findViewById2 = CartFragment.getRootView(this.this$0).findViewById(R.id.fragGouWuCheTvQuanXuan);
            textView = (TextView) findViewById2;
        } else {
            View findViewById3 = CartFragment.getRootView(this.this$0).findViewById(R.id.fragGouWuCheTvQuanXuan);
            textView = (TextView) findViewById3;
        }
        // toggle the select-all tag between 0 and 1
        textView.setTag(Integer.valueOf(Intrinsics.areEqual(textView.getTag(), Integer.valueOf(0)) ? 1 : 0));
        // Any tag other than Integer 0, including no tag, becomes 0, so a first click with no tag
        // set passes false; a tag of 0 becomes 1 and passes true.
        CartFragment cartFragment = this.this$0;
        View findViewById4 = CartFragment.getRootView(cartFragment).findViewById(R.id.fragGouWuCheTvQuanXuan);
        cartFragment.updateItem(0, 0, str, Intrinsics.areEqual(((TextView) findViewById4).getTag(), Integer.valueOf(1)));
    }
}
