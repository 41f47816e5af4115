/*
 * Click handler that closes the owning installment popup's window when tapped, and does nothing if
 * that window was never created.
 */
package app.pay.popup;

import android.view.View;

/**
 * 关闭弹出层点击事件监听类。
 *
 */
public final class DismissClickListener implements View.OnClickListener {

	public final InstallmentPopup owner;

	public DismissClickListener(InstallmentPopup installmentPopup) {
		this.owner = installmentPopup;
	}

	@Override
	public final void onClick(View v) {
		if (owner.popupWindow != null) {
			owner.popupWindow.dismiss();
		}
	}
}
