/*
 * Item click handler for the picker dialog: it applies the chosen installment position, then
 * dismisses the dialog, which must already exist.
 */
package app.pay.popup;

import android.view.View;
import android.widget.AdapterView;

/**
 * 选择窗体点击事件监听类。
 *
 */
public final class PickerItemClickListener implements AdapterView.OnItemClickListener {

	public final InstallmentPopup owner;

	public PickerItemClickListener(InstallmentPopup installmentPopup) {
		this.owner = installmentPopup;
	}

	@Override
	public final void onItemClick(AdapterView<?> p, View vw, int pos, long id) {
		InstallmentPopup.selectInstallment(owner, pos);
		owner.dialog.dismiss();
	}
}
