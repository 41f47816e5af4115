/*
 * Binds each order to a list row: header text, a status label, either a strip of item cards or a
 * single-item block, the buttons that fit its payStatus, and a divider on the last row. Taps
 * become (action code, position) pairs sent to clickCallback through small listener classes, each
 * fixed to one code. Row holders are reused, so every bind resets the views an earlier order may
 * have changed before setting them again.
 */
package app.order.comment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.adapter.ItemListAdapter;
import app.adapter.ViewHolder;
import app.model.Order;
import app.model.OrderItem;
import app.ui.widget.CompoundDrawableHelper;
import app.ui.widget.ImageLoader;
import app.util.ViewUtils;

import com.example.beicaiyuan.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.xutils.common.util.DensityUtil;

public final class OrderListAdapter extends ItemListAdapter<Order> {

	/**
	 * Receives (action code, position) from every listener this adapter installs; the codes it
	 * sends are 0, 2, 3, 4 and 5.
	 */
	public final Function2<Integer, Integer, Unit> clickCallback;
	/**
	 * One layout spec shared by every item card: 90 by 120 dp with a 10 dp left margin, converted
	 * to pixels once in the constructor.
	 */
	public final LinearLayout.LayoutParams itemParams;

	@Override
	public void bindItem(ViewHolder commonViewHolder, Order data, Object extra, int position) {

		if (commonViewHolder == null) {
			Intrinsics.checkNotNullParameter(commonViewHolder, "commonViewHolder");
			throw null;
		}
		if (data == null) {
			Intrinsics.checkNotNullParameter(data, "data");
			throw null;
		}
		((TextView) commonViewHolder.findView(R.id.listDingDanItemTvBiaoTi)).setText(data.orderNo);
		((TextView) commonViewHolder.findView(R.id.listDingDanItemTvZongShuLiang)).setText(
			ViewUtils.newBuilderOf("商品数量：").append(data.quantity).toString()
		);
		// Compound drawables are cleared first so an icon set for a previous order does not carry
		// over to this row.
		TextView textView = (TextView) commonViewHolder.findView(R.id.listDingDanItemTvZhuangTai);
		if (textView == null) {
			Intrinsics.checkNotNullParameter(textView, "view");
			throw null;
		}
		textView.setCompoundDrawables(null, null, null, null);
		((TextView) commonViewHolder.findView(R.id.listDingDanItemTvZhuangTai)).setOnClickListener(new OrderDeleteClickListener(this, data, position));
		// payStatus picks the label text: statuses 1, 2 and 3 each have their own text, and only
		// status 1 also gets the mipmap icon. Any other value sets no text on the label.
		switch (data.payStatus) {
			case 1:
				((TextView) commonViewHolder.findView(R.id.listDingDanItemTvZhuangTai)).setText("待付款");
				CompoundDrawableHelper.setDrawable$default(
					CompoundDrawableHelper.instance, context,
					(TextView) commonViewHolder.findView(R.id.listDingDanItemTvZhuangTai),
					Integer.valueOf(R.mipmap.dingdan_shanchu), 2,
					0, 16
				);
				break;
			case 2:
				(
					(TextView) commonViewHolder.findView(R.id.listDingDanItemTvZhuangTai)
				).setText("待配送");
				break;
			case 3:
				(
					(TextView) commonViewHolder.findView(R.id.listDingDanItemTvZhuangTai)
				).setText("待收货");
				break;
		}


		((TextView) commonViewHolder.findView(R.id.listDingDanItemTvRiQi)).setText(data.date);
		((TextView) commonViewHolder.findView(R.id.listDingDanItemTvJiaGe)).setText(
			ViewUtils.newBuilderOf("总金额：¥").append(data.amount).append("\n宅配克重:").append(data.totalWeight)
				.append("g\t\t宅配鸡蛋（枚）:").append(data.eggCount).append('枚').toString()
		);
		// Item cards are rebuilt on every bind, and removeAllViews drops cards left over from the
		// order this holder showed before.
		final LinearLayout linearLayout = (LinearLayout) commonViewHolder.findView(R.id.listDingDanItemLinear);
		linearLayout.removeAllViews();
		// With more than one item, the single-item block is hidden and one card per item is
		// inflated into the strip. Otherwise the single-item block shows the first item.
		if (data.items.size() > 1) {
			((ConstraintLayout) commonViewHolder.findView(R.id.listDingDanItemConstraintLayout)).setVisibility(8);
			for (app.model.OrderItem orderItem : data.items) {
				// Inflated without a parent, so the card's size comes from itemParams when it is
				// added below.
				View linearChild = LayoutInflater.from(context).inflate(R.layout.list_dingdan_child_item, null);
				View img = linearChild.findViewById(R.id.listDingDanChildItemImgTuPian);
				Intrinsics.checkExpressionValueIsNotNull(img,
				 "linearChild.findViewById…ingDanChildItemImgTuPian)");
				ImageLoader.loadImage$default(ImageLoader.instance, (ImageView) img, orderItem.getImage(), 0, 0, 12);
				View title = linearChild.findViewById(R.id.listDingDanChildItemTvBiaoTi);
				Intrinsics.checkExpressionValueIsNotNull(title, "linearChild.findViewById…DingDanChildItemTvBiaoTi)");
				((TextView) title).setText(orderItem.getTitle());
				// If isSelected is true, the card shows spec followed by unit, so spec 500 and
				// unit g give 500g; otherwise it shows the price after a yen sign.
				if (orderItem.isSelected()) {
					View view4 = linearChild.findViewById(R.id.listDingDanChildItemTvJiaGe);
					Intrinsics.checkExpressionValueIsNotNull(view4, "linearChild.findViewById…tDingDanChildItemTvJiaGe)");
					((TextView) view4).setText(new StringBuilder().append(orderItem.getSpec()).append(orderItem.getUnit())
					.toString());
				} else {
					View view5 = linearChild.findViewById(R.id.listDingDanChildItemTvJiaGe);
					Intrinsics.checkExpressionValueIsNotNull(view5, "linearChild.findViewById…tDingDanChildItemTvJiaGe)");
					((TextView) view5).setText(
						ViewUtils.charBuilder('¥').append(orderItem.getPrice()).toString()
					);
				}
				View view6 = linearChild.findViewById(R.id.listDingDanChildItemTvShuLiang);
				Intrinsics.checkExpressionValueIsNotNull(view6,
				 "linearChild.findViewById…ngDanChildItemTvShuLiang)");
				((TextView) view6).setText(ViewUtils.charBuilder('x').append(orderItem.getCount()).toString());
				linearLayout.addView(linearChild, itemParams);
			}
		} else {
			((ConstraintLayout) commonViewHolder.findView(R.id.listDingDanItemConstraintLayout)).setVisibility(0);
			// This branch reads items.get(0), so it needs an order holding at least one item.
			ImageLoader.loadImage$default(
				ImageLoader.instance,
				(ImageView) commonViewHolder.findView(R.id.listDingDanItemImgShangPinTuPian),
				data.items.get(0).getImage(), 0, 0, 12
			);

			TextView textView1 = (TextView) commonViewHolder.findView(R.id.listDingDanItemTvShangPinBiaoTi);
			textView1.setText(data.items.get(0).getTitle());


			TextView textView2 = (TextView) commonViewHolder.findView(R.id.listDingDanItemTvShuLiang);
			textView2.setText(
				ViewUtils.newBuilderOf("数量：").append(data.items.get(0).getCount()).toString()
			);
			// The same choice as on the cards, spec plus unit or the yen price, made for the
			// single item.
			if (data.items.get(0).isSelected()) {
				View view4 = commonViewHolder.findView(R.id.listDingDanItemTvShangPinShuoMing);
				((TextView) view4).setText(new StringBuilder().append(data.items.get(0).getSpec()).append(data.items.get(0).getUnit())
				.toString());
			} else {
				TextView textView3 = (TextView) commonViewHolder.findView(R.id.listDingDanItemTvShangPinShuoMing);
				textView3.setText(
					ViewUtils.charBuilder('¥').append(data.items.get(0).getPrice()).toString()
				);
			}
		}
		// All four buttons are hidden first and the status case then shows only the ones that
		// apply, so a reused row never keeps another order's buttons.
		int buttonStatus = data.payStatus;
		Function2<Integer, Integer, Unit> callback = clickCallback;

		((TextView) commonViewHolder.findView(R.id.listDingDanItemTvQuZhiFu)).setVisibility(8);
		((TextView) commonViewHolder.findView(R.id.listDingDanItemTvZaiCiGouMai)).setVisibility(8);
		((TextView) commonViewHolder.findView(
				R.id.listDingDanItemTvShenQingTuiKuan)).setVisibility(8);
		((TextView) commonViewHolder.findView(
				R.id.listDingDanItemTvTiXingFaHuo)).setVisibility(8);
		// Status 1 shows listDingDanItemTvQuZhiFu wired to code 0. Status 2 shows
		// listDingDanItemTvTiXingFaHuo wired to code 4 and puts code 3 on
		// listDingDanItemTvShenQingTuiKuan. Status 3 shows listDingDanItemTvZaiCiGouMai wired to
		// code 2.
		switch (buttonStatus) {
			case 1:
				((TextView) commonViewHolder.findView(R.id.listDingDanItemTvQuZhiFu)).setVisibility(0);
				(
					(TextView) commonViewHolder.findView(R.id.listDingDanItemTvQuZhiFu)
				).setOnClickListener(new OrderPayClickListener(callback, position));
				break;
			case 2:
				(
					(TextView) commonViewHolder.findView(R.id.listDingDanItemTvTiXingFaHuo)
				).setVisibility(0);
				((TextView) commonViewHolder.findView(
					R.id.listDingDanItemTvShenQingTuiKuan)).setOnClickListener(new OrderRefundClickListener(callback, position));

				((TextView) commonViewHolder.findView(R.id.listDingDanItemTvTiXingFaHuo)).setOnClickListener(new OrderRemindShipClickListener(callback, position));
				break;
			case 3:
				(
					(TextView) commonViewHolder.findView(R.id.listDingDanItemTvZaiCiGouMai)
				).setVisibility(0);
				(
					(TextView) commonViewHolder.findView(R.id.listDingDanItemTvZaiCiGouMai)
				).setOnClickListener(new OrderRebuyClickListener(callback, position));
				break;
		}

		// Only the last row shows listDingDanItemTvXian: with 5 orders, position 4 shows it and
		// positions 0 to 3 hide it.
		int end = this.items.size() - 1;
		TextView textView4 = (TextView) commonViewHolder.findView(R.id.listDingDanItemTvXian);
		if (position == end) {
			textView4.setVisibility(0);
		} else {
			textView4.setVisibility(8);
		}
	}

	public OrderListAdapter(
		Context context,
		int layoutId,
		Function2<? super Integer, ? super Integer, Unit> clickBack
	) {
		super(context, layoutId);
		if (context == null) {
			Intrinsics.checkNotNullParameter(context, "context");
			throw null;
		}
		if (clickBack == null) {
			Intrinsics.checkNotNullParameter(clickBack, "clickBack");
			throw null;
		}
		// The cast narrows the wildcard types so the listeners can call invoke with Integer
		// arguments.
		clickCallback = (Function2<Integer, Integer, Unit>) clickBack;
		itemParams = new LinearLayout.LayoutParams(DensityUtil.dip2px(90.0f), DensityUtil.dip2px(120.0f));
		itemParams.setMargins(DensityUtil.dip2px(10.0f), 0, 0, 0);
	}
}
