/*
 * Binds one product row in the category content list. The item is cast to ProductDetail, and its
 * fields fill the row in numbered steps, ending with the plus-icon click listener. Every step
 * writes its view on each bind, so a reused row shows only the current item's data.
 */
package app.ui.category;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.ItemListAdapter;
import app.adapter.ViewHolder;
import app.model.ProductDetail;
import app.util.ViewUtils;
import app.ui.widget.ImageLoader;

import com.example.beicaiyuan.R;

import kotlin.jvm.internal.Intrinsics;

public final class ContentItemDelegate extends ItemListAdapter {

	public ContentItemDelegate(Context context, int layoutId) {
		super(context, layoutId);
		if (context == null) {
			Intrinsics.checkNotNullParameter(context, "context");
			throw null;
		}
	}

	@Override
	public void bindItem(ViewHolder commonViewHolder, Object itemData, Object adapterData, int position) {
		ProductDetail t = (ProductDetail) itemData;
		if (commonViewHolder == null) {
			Intrinsics.checkNotNullParameter(commonViewHolder, "commonViewHolder");
			throw null;
		}
		// A null item throws through Intrinsics before any view is touched.
		if (t == null) {
			Intrinsics.checkNotNullParameter(t, "data");
			throw null;
		}

		//1.商品是否已经售罄
		final ImageView imgMaiWan = (ImageView) commonViewHolder.findView(R.id.listFenLeiNeiRongItemImgMaiWan);

		//sales 为 0 时显示售罄图标
		if (t.sales == 0) {
			imgMaiWan.setVisibility(View.VISIBLE);
		} else {
			imgMaiWan.setVisibility(View.GONE);
		}

		//2.商品图片
		final ImageView imgTuPian = (ImageView) commonViewHolder.findView(R.id.listFenLeiNeiRongItemImgTuPian);
		// Loads t.image into the picture view through the shared ImageLoader, with 0, 0 and 12 as
		// the remaining arguments.
		ImageLoader.loadImage(ImageLoader.instance, imgTuPian, t.image, 0, 0, 12);

		//3,标题
		final TextView tvBiaoTi = (TextView) commonViewHolder.findView(R.id.listFenLeiNeiRongItemTvBiaoTi);
		tvBiaoTi.setText(t.title);

		//4.价格
		final TextView tvJiaGe = (TextView) commonViewHolder.findView(R.id.listFenLeiNeiRongItemTvJiaGe);
		// When enabled is true, the text is maxStockLevel followed by unit; otherwise it is the
		// '¥' prefix from ViewUtils.charBuilder followed by price.
		tvJiaGe.setText(t.enabled ? t.maxStockLevel + t.unit : ViewUtils.charBuilder('¥') + t.price);

		//5.单位
		final TextView tvDanWei = (TextView) commonViewHolder.findView(R.id.listFenLeiNeiRongItemTvDanWei);
		// The unit view is cleared on every bind, whichever price form is shown above.
		tvDanWei.setText("");

		//6.说明
		final TextView tvShuoMing = (TextView) commonViewHolder.findView(R.id.listFenLeiNeiRongItemTvShuoMing);
		tvShuoMing.setText(t.description);

		//7.加号图标监听
		final ImageView imgJiaHao = (ImageView) commonViewHolder.findView(R.id.listFenLeiNeiRongItemImgJiaHao);
		// A new ActivityLaunchListener holding this delegate and the current item is set on every
		// bind, replacing the one left from the row's earlier item.
		imgJiaHao.setOnClickListener(new ActivityLaunchListener(this, t));
	}
}
