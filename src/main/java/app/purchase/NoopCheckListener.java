/*
 * Check-change listener that does nothing on any change, exposed as one shared static instance.
 */
package app.purchase;

import android.widget.CompoundButton;

public final class NoopCheckListener implements CompoundButton.OnCheckedChangeListener {

	public static final NoopCheckListener instance = new NoopCheckListener();

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// 选中状态变化时不做任何处理
	}
}
