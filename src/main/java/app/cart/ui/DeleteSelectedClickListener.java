/*
 * Handles the delete-selected button. It joins the ids of all selected cart items into one string
 * and shows a toast when none is selected. Otherwise it opens a confirmation dialog whose
 * ConfirmDeleteAction passes that string to CartFragment.updateCount.
 */
package app.cart.ui;

import androidx.fragment.app.FragmentActivity;
import android.view.View;
import android.widget.Toast;
import app.dialog.MessageDialog;
import app.model.Category;
import app.model.ProductVariant;
import app.util.ViewUtils;
import com.example.beicaiyuan.Base.MyApplication;
import java.util.Iterator;
import kotlin.jvm.internal.Ref;

public final class DeleteSelectedClickListener implements View.OnClickListener {
    public final CartFragment this$0;

    public DeleteSelectedClickListener(CartFragment cartFragment) {
        this.this$0 = cartFragment;
    }

    @Override
    public final void onClick(View view) {
        // A Ref.ObjectRef is used so that ConfirmDeleteAction can read the same string later; it
        // starts empty.
        Ref.ObjectRef objectRef = new Ref.ObjectRef();
        objectRef.element = "";
        // collect the ids of all selected items, each followed by '|'
        Iterator<Category> it = MyApplication.getInstance().getCartGroups().iterator();
        while (it.hasNext()) {
            for (ProductVariant next : it.next().children) {
                if (next.selected) {
                    // Each selected id is appended with a trailing '|', so ids 12 and 34 give
                    // "12|34|".
                    objectRef.element = ViewUtils.newBuilderOf((String) objectRef.element).append(next.id).append('|').toString();
                }
            }
        }
        // The string is blank only when nothing was selected, since every append adds at least the
        // '|'.
        if (kotlin.text.StringsKt.isBlank((String) objectRef.element)) {
            FragmentActivity activity = this.this$0.getActivity();
            if (activity != null) {
                Toast.makeText(activity, "至少选择一个商品", 0).show();
                return;
            } else {
                throw new NullPointerException();
            }
        } else {
            MessageDialog messageDialog = MessageDialog.INSTANCE;
            FragmentActivity activity2 = this.this$0.getActivity();
            if (activity2 != null) {
                MessageDialog.show$default(messageDialog, activity2, null, "确定删除选中", null, new ConfirmDeleteAction(this, objectRef), 0.0f, 0.0f, 0, null, 0, null, 0, false, 0.0f, 0, false, 65514);
            } else {
                throw new NullPointerException();
            }
        }
    }
}
