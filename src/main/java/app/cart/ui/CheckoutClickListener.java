/*
 * Handles the checkout button by scanning MyApplication's cart groups. If at least one item is
 * selected, it launches GouMaiActivity for result with request code 1 and this fragment. Otherwise
 * it shows a short toast with the qingXuanZeShangPin string.
 */
package app.cart.ui;

import androidx.fragment.app.FragmentActivity;
import android.view.View;
import android.widget.Toast;
import app.model.Category;
import app.model.ProductVariant;
import com.example.beicaiyuan.Base.MyApplication;
import com.example.beicaiyuan.R;
import com.example.beicaiyuan.view.GouWuChe.GouMaiActivity;
import java.util.Iterator;

public final class CheckoutClickListener implements View.OnClickListener {
    public final CartFragment this$0;

    public CheckoutClickListener(CartFragment cartFragment) {
        this.this$0 = cartFragment;
    }

    @Override
    public final void onClick(View view) {
        boolean z;
        // true as soon as any item in any category is selected
        Iterator<Category> it = MyApplication.getInstance().getCartGroups().iterator();
        outer:
        while (true) {
            // Running out of groups without a hit, including an empty cart, leaves z false.
            if (!it.hasNext()) {
                z = false;
                break;
            }
            Iterator<ProductVariant> it2 = it.next().children.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                } else if (it2.next().selected) {
                    z = true;
                    // The labeled break leaves both loops at the first selected item, so the rest
                    // of the cart is not scanned.
                    break outer;
                }
            }
        }
        if (z) {
            // A detached fragment throws NullPointerException in either branch.
            FragmentActivity activity = this.this$0.getActivity();
            if (activity != null) {
                GouMaiActivity.launchForResult(activity, this.this$0, 1);
            } else {
                throw new NullPointerException();
            }
        } else {
            FragmentActivity activity2 = this.this$0.getActivity();
            if (activity2 != null) {
                Toast.makeText(activity2, R.string.qingXuanZeShangPin, 0).show();
            } else {
                throw new NullPointerException();
            }
        }
    }
}
