package app.ui.category;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.widget.TextView;

import a.e.b.a_2;
import app.adapter.ItemListAdapter;
import app.adapter.ViewHolder;
import app.model.Message;

import com.example.beicaiyuan.R;

import d.b.b.d_2;

public final class CategoryTitleDelegate extends ItemListAdapter {

	public CategoryTitleDelegate(Context context, int layoutId) {
		super(context, layoutId);
		if (context == null) {
			d_2.a("context");
			throw null;
		}
	}

	@Override
	public void bindItem(ViewHolder commonViewHolder, Object itemData, Object adapterData, int position) {
		Message messageType = (Message) itemData;
		if (commonViewHolder == null) {
			d_2.a("commonViewHolder");
			throw null;
		}
		if (messageType == null) {
			d_2.a("data");
			throw null;
		}

		final TextView tvBiaoTi = (TextView) commonViewHolder.findView(R.id.listFenLeiLeiBieItemTvBiaoTi);

		tvBiaoTi.setText(messageType.title);

		if (messageType.read == true) {
			tvBiaoTi.setTextColor(a_2.a(this.context, R.color.app_color));
			TextPaint paint = tvBiaoTi.getPaint();
			d_2.a(paint, "tvBiaoTi.paint");
			paint.setFakeBoldText(true);
			tvBiaoTi.setBackgroundColor(a_2.a(this.context, R.color.white));
		} else {
			tvBiaoTi.setTextColor(Color.BLACK);
			TextPaint paint = tvBiaoTi.getPaint();
			d_2.a(paint, "tvBiaoTi.paint");
			paint.setFakeBoldText(false);
			tvBiaoTi.setBackgroundColor(a_2.a(this.context, R.color.app_background));
		}
	}
}
