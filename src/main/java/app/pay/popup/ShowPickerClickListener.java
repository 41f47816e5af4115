/*
 * Click handler that builds the installment picker dialog lazily and then shows it. The dialog is
 * rebuilt only when none exists yet or the owner has marked it dirty, so repeated taps reuse one
 * instance. Its content is a white column made of a centered title bar, a thin divider, and a list
 * backed by the owner's adapter whose item clicks go to PickerItemClickListener.
 */
package app.pay.popup;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.util.ArrayUtils;
import app.util.ViewUtils;
import sdk.pay.mobile.core.config.Dimens;

/**
 * 出现选择窗体点击事件监听类。
 *
 */
public final class ShowPickerClickListener implements View.OnClickListener {

	public final InstallmentPopup owner;

	public ShowPickerClickListener(InstallmentPopup installmentPopup) {
		this.owner = installmentPopup;
	}

	@Override
	public final void onClick(View v) {
		if (owner.dialog == null || owner.dialogDirty) {
			// The flag is cleared before building, so later taps reuse this dialog until the owner
			// marks it dirty again.
			owner.dialogDirty = false;
			owner.dialog = new AlertDialog.Builder(owner.context).setInverseBackgroundForced(false).create();
			AlertDialog alertDialog = owner.dialog;
			LinearLayout linearLayout = new LinearLayout(owner.context);
			linearLayout.setOrientation(LinearLayout.VERTICAL);
			linearLayout.setBackgroundColor(0xFFFFFFFF);
			// 分隔线。
			int dividerHeight = ArrayUtils.dpToPx(owner.context, 1.0f);
			RelativeLayout titleLayout = new RelativeLayout(owner.context);
			titleLayout.setPadding( //
					Dimens.padding, Dimens.padding, Dimens.padding, Dimens.padding);
			linearLayout.addView(titleLayout);
			LinearLayout dividerLayout = new LinearLayout(owner.context);
			linearLayout.addView(dividerLayout, ViewUtils.dividerParams(dividerLayout, 0xffcbd0d9, -1, 1));
			TextView titleView = new TextView(owner.context);
			titleView.setText(owner.title);
			titleView.setTextSize(Dimens.titleSize);
			titleView.setTextColor(0xff333333);
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(-2, -2);
			lp.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
			titleLayout.addView(titleView, lp);
			titleLayout.setBackgroundColor(0xfff0f0f4);
			new LinearLayout.LayoutParams(-1, -2);
			ListView listView = new ListView(owner.context);
			listView.setDivider(null);
			listView.setAdapter(owner.adapter);
			listView.setDividerHeight(dividerHeight);
			listView.setOnItemClickListener(new PickerItemClickListener(owner));
			new LinearLayout.LayoutParams(-1, -2);
			linearLayout.addView(listView);
			alertDialog.setView(linearLayout, -1, -1, -1, -1);
			// A transparent window background leaves only the white layout visible.
			owner.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		}
		owner.dialog.show();
	}
}
