/*
 * Toggles the invoice inputs on the purchase screen. If the ShiBieMa field is visible, it and the
 * TaiTou field are hidden and the label shows buKaiFaPiao; otherwise both are shown and the label
 * shows faPiaoTaiTou.
 */
package app.purchase;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.beicaiyuan.R;
import com.example.beicaiyuan.view.GouWuChe.GouMaiActivity;

import app.ids.ViewIds;

/** 发票开关点击处理。 */
public final class InvoiceToggleClick implements View.OnClickListener {

	public final GouMaiActivity activity;

	public InvoiceToggleClick(GouMaiActivity activity) {
		this.activity = activity;
	}

	/**
	 * Only the ShiBieMa field's visibility is checked, so the TaiTou field simply follows it in
	 * either direction.
	 */
	@Override
	public void onClick(View v) {
		// 发票切换
		if(((EditText) activity.findViewCached(ViewIds.actGouMaiEdtFaPiaoShiBieMa)).getVisibility() == View.VISIBLE){
			((EditText) activity.findViewCached(ViewIds.actGouMaiEdtFaPiaoShiBieMa)).setVisibility(View.GONE);
			((EditText) activity.findViewCached(ViewIds.actGouMaiEdtFaPiaoTaiTou)).setVisibility(View.GONE);
			((TextView) activity.findViewCached(ViewIds.actGouMaiTvFaPiao)).setText(activity.getString(R.string.buKaiFaPiao));
		}else{
			((EditText) activity.findViewCached(ViewIds.actGouMaiEdtFaPiaoShiBieMa)).setVisibility(View.VISIBLE);
			((EditText) activity.findViewCached(ViewIds.actGouMaiEdtFaPiaoTaiTou)).setVisibility(View.VISIBLE);
			((TextView) activity.findViewCached(ViewIds.actGouMaiTvFaPiao)).setText(activity.getString(R.string.faPiaoTaiTou));
		}
	}
}
