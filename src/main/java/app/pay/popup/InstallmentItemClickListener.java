/*
 * Item click handler for the installment list in the popup window: it logs the chosen position,
 * applies it through the owner and closes the window if it exists.
 */
package app.pay.popup;

import android.view.View;
import android.widget.AdapterView;

import app.util.ViewUtils;
import sdk.pay.mobile.core.util.StringConstants;

/**
 * 分期选项点击事件监听类。
 *
 */
public final class InstallmentItemClickListener implements AdapterView.OnItemClickListener {

	public final InstallmentPopup owner;

	public InstallmentItemClickListener(InstallmentPopup installmentPopup) {
		this.owner = installmentPopup;
	}

	@Override
	public final void onItemClick(AdapterView<?> p, View vw, int pos, long id) {
		// The event name is the owner's prefix followed by "_select_installment", and the position
		// is its single argument.
		owner.track(owner.context,
				ViewUtils.appendTwo(new StringBuilder(), owner.eventPrefix, "_select_installment"), StringConstants.category,
				new Object[]{pos});
		InstallmentPopup.selectInstallment(owner, pos);
		if (owner.popupWindow != null) {
			owner.popupWindow.dismiss();
		}
	}
}
