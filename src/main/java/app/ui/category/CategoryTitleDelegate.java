/*
 * Binds one category title row. The item is cast to Message2, its title goes into the row's text
 * view, and its read flag decides the styling. A read item gets the app color, bold text and a
 * white background. Any other item gets black, non-bold text on the app background.
 */
package app.ui.category;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import app.adapter.ItemListAdapter;
import app.adapter.ViewHolder;
import app.model.Message2;

import com.example.beicaiyuan.R;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryTitleDelegate extends ItemListAdapter {

	public CategoryTitleDelegate(Context context, int layoutId) {
		super(context, layoutId);
		// This runs after super(), so a null context has already reached the superclass
		// constructor before the check throws.
		if (context == null) {
			Intrinsics.checkNotNullParameter(context, "context");
			throw null;
		}
	}

	@Override
	public void bindItem(ViewHolder commonViewHolder, Object itemData, Object adapterData, int position) {
		// The cast comes first, so an item of another type fails here with a ClassCastException
		// before the null checks run.
		Message2 messageType = (Message2) itemData;
		if (commonViewHolder == null) {
			Intrinsics.checkNotNullParameter(commonViewHolder, "commonViewHolder");
			throw null;
		}
		if (messageType == null) {
			Intrinsics.checkNotNullParameter(messageType, "data");
			throw null;
		}

		final TextView tvBiaoTi = (TextView) commonViewHolder.findView(R.id.listFenLeiLeiBieItemTvBiaoTi);

		tvBiaoTi.setText(messageType.title);

		// Both branches set the text color, boldness and background, so a reused row never keeps
		// the style of the item it showed before.
		if (messageType.read == true) {
			tvBiaoTi.setTextColor(ContextCompat.getColor(this.context, R.color.app_color));
			TextPaint paint = tvBiaoTi.getPaint();
			Intrinsics.checkNotNullExpressionValue(paint, "tvBiaoTi.paint");
			paint.setFakeBoldText(true);
			tvBiaoTi.setBackgroundColor(ContextCompat.getColor(this.context, R.color.white));
		} else {
			tvBiaoTi.setTextColor(Color.BLACK);
			TextPaint paint = tvBiaoTi.getPaint();
			Intrinsics.checkNotNullExpressionValue(paint, "tvBiaoTi.paint");
			paint.setFakeBoldText(false);
			tvBiaoTi.setBackgroundColor(ContextCompat.getColor(this.context, R.color.app_background));
		}
	}
}
