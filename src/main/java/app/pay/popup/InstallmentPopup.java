package app.pay.popup;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import app.ui.view.UPViewBase;

/**
 * The installment picker: a popup list or a dialog list (built by ShowPickerClickListener) of the
 * installment options in adapter.
 */
public class InstallmentPopup {
    public Context context;
    public String eventPrefix;
    public String title;
    public ListAdapter adapter;
    public PopupWindow popupWindow;
    public AlertDialog dialog;
    public boolean dialogDirty;
    public int selectedIndex = -1;

    public static void selectInstallment(InstallmentPopup popup, int position) {
        popup.selectedIndex = position;
    }

    public void track(Context context, String event, String[] keys, Object[] values) {
        UPViewBase.trackEvent(context, event, keys, values);
    }
}
