/*
 * Dispatches cart row events, each given as an action code, a group position and an item index
 * into MyApplication's cart groups. Code 1 flips the item's selected flag through updateItem with
 * an empty id string, 2 and 3 call changeQuantityFor, 4 asks for delete confirmation and 5 opens
 * the product detail screen. Any other code does nothing.
 */
package app.cart.ui;

import androidx.fragment.app.FragmentActivity;
import app.dialog.MessageDialog;
import app.model.Category;
import com.example.beicaiyuan.Base.MyApplication;
import com.example.beicaiyuan.R;
import com.example.beicaiyuan.view.ShouYe.ShangPinXiangQing.ShangPinXiangQingActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import unnamed.CallbackAction;

public final class CartItemActions extends Lambda<Unit> implements Function3<Integer, Integer, Integer, Unit> {
    public final CartFragment this$0;

    public CartItemActions(CartFragment cartFragment) {
        super(3);
        this.this$0 = cartFragment;
    }

    @Override
    public Unit invoke(Integer num, Integer num2, Integer num3) {
        invoke(num.intValue(), num2.intValue(), num3.intValue());
        return Unit.INSTANCE;
    }

    /**
     * i is the action code, i2 indexes getCartGroups() and i3 indexes that group's children; both
     * indexes must be in range or the list access throws.
     */
    public final void invoke(int i, int i2, int i3) {
        // z is the flag passed to changeQuantityFor: it stays true for code 3 and is set false for
        // code 2, so (3, 0, 2) calls changeQuantityFor(fragment, 0, 2, true).
        boolean z = true;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i == 4) {
                        FragmentActivity activity = this.this$0.getActivity();
                        if (activity == null) {
                            throw new NullPointerException();
                        }
                        // Confirming runs CallbackAction with first argument 1 plus the positions;
                        // the code 2 branch builds the same dialog with 0.
                        MessageDialog.show$default(MessageDialog.INSTANCE, activity, null, this.this$0.getString(R.string.quedingShanChu), null, new CallbackAction(1, i2, i3, this), 0.0f, 0.0f, 0, null, 0, null, 0, true, 0.0f, 0, false, 61418);
                        return;
                    } else if (i == 5) {
                        ShangPinXiangQingActivity.ProductDetailCompanion companion = ShangPinXiangQingActivity.companion;
                        FragmentActivity activity = this.this$0.getActivity();
                        if (activity != null) {
                            // The item's stock field is passed to the detail activity together
                            // with this fragment.
                            ShangPinXiangQingActivity.ProductDetailCompanion.start(companion, activity, ((Category) MyApplication.getInstance().getCartGroups().get(i2)).children.get(i3).stock, this.this$0, 0, 8);
                            return;
                        } else {
                            throw new NullPointerException();
                        }
                    } else {
                        return;
                    }
                }
            } else if (((Category) MyApplication.getInstance().getCartGroups().get(i2)).children.get(i3).sales == 1) {
                // When the item's sales field equals 1, code 2 shows the delete confirmation
                // instead of changing the quantity.
                FragmentActivity activity = this.this$0.getActivity();
                if (activity == null) {
                    throw new NullPointerException();
                }
                MessageDialog.show$default(MessageDialog.INSTANCE, activity, null, this.this$0.getString(R.string.quedingShanChu), null, new CallbackAction(0, i2, i3, this), 0.0f, 0.0f, 0, null, 0, null, 0, true, 0.0f, 0, false, 61418);
                return;
            } else {
                z = false;
            }
            CartFragment.changeQuantityFor(this.this$0, i2, i3, z);
            return;
        }
        CartFragment cartFragment = this.this$0;
        // The new state is the negation of the current one, so each call toggles it.
        cartFragment.updateItem(i2, i3, "", !((Category) MyApplication.getInstance().getCartGroups().get(i2)).children.get(i3).selected);
    }
}
