/*
 * The reload sets the page to 1 before it shows the dialog, then calls the fragment's no-argument
 * loadRecords.
 */
package app.giftcard.ui;

import app.area.LoadingDialog;

import com.example.beicaiyuan.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Shows the loading dialog and reloads the card usage list from the first page.
public final class LoadingDialogAction extends Lambda implements Function0 {
    /**
     * Reaches the fragment through this action's owner field.
     */
    public final RefreshListAction list;

    @Override
    public Object invoke() {
        CardUsageFragment owner = this.list.owner;
        // Must come before loadRecords so the request starts from the first page.
        owner.page = 1;
        LoadingDialog dialog = LoadingDialog.INSTANCE;
        androidx.fragment.app.FragmentActivity activity = owner.getActivity();
        String message = this.list.owner.getString(R.string.jiaZaiZhong);
        LoadingDialog.show$default(dialog, activity, message, false, 4);
        this.list.owner.loadRecords();
        return Unit.INSTANCE;
    }

    public LoadingDialogAction(RefreshListAction list) {
        super(0);
        this.list = list;
    }
}
