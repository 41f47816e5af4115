/*
 * Dialog that cannot be closed with the back key; every other key is handled as usual.
 */
package app.pay.popup;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;

public final class BackKeyDialog extends Dialog {

	public BackKeyDialog(DialogManager manager, Context context) {
		super(context);
	}

	// 拦截返回键。
	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Reporting the back key as consumed keeps Dialog from dismissing itself.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
