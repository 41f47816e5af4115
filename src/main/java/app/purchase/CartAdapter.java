/*
 * Renders each cart group as a row whose child items are inflated into a nested LinearLayout, and
 * routes taps on them back to one callback. bindItem fills the group's type and title and rebuilds
 * the child views from data.children. It then attaches four click listeners per child, each
 * calling clickCallback with an action code, the group position and the child index.
 */
package app.purchase;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.beicaiyuan.R;

import app.adapter.ItemListAdapter;
import app.adapter.ViewHolder;
import app.model.Category;
import app.ui.widget.ImageLoader;
import app.util.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * 购物车界面的适配器。
 *
 * @param clickBack 1:选中, 2:减少, 3:增加, 5:点击条目
 */
@SuppressWarnings("unchecked")
public final class CartAdapter extends ItemListAdapter<Category> {

	/**
	 * Receives (action, groupPosition, childIndex); the codes sent here are 1 select, 2 minus, 3
	 * plus and 5 item tap.
	 */
	public final Function3<Integer, Integer, Integer, Unit> clickCallback;

	public CartAdapter(Context context, int itemLayoutId, Function3<? super Integer, ? super Integer, ? super Integer, Unit> clickBack) {
		super(context, itemLayoutId);
		if(context == null) throw new NullPointerException();
		if(clickBack == null) throw new NullPointerException();
		// The unchecked cast stores a callback declared with wildcard parameter types; both
		// arguments must be non-null or the constructor throws.
		this.clickCallback = (Function3<Integer, Integer, Integer, Unit>) clickBack;
	}

	@SuppressLint("SetTextI18n")
	@Override
	public void bindItem(ViewHolder commonViewHolder, Category data, Object not_used, int position) {
		if(commonViewHolder == null) throw new NullPointerException();
		if(data == null) throw new NullPointerException();
		// 绑定类型
		TextView tvLeiXing = (TextView) commonViewHolder.findView(R.id.listGouWuCheItemTvLeiXing);
		tvLeiXing.setText(data.type + "/");
		// 绑定标题
		TextView tvBiaoTi = (TextView) commonViewHolder.findView(R.id.listGouWuCheItemTvBiaoTi);
		tvBiaoTi.setText(data.title);

		LinearLayout linearChild = (LinearLayout) commonViewHolder.findView(R.id.listGouWuCheItemLinearChild);
		// 清空布局上的数据
		linearChild.removeAllViews();

		int size = data.children.size();
		for(int i = 0; i < size; i++){
			// 每个子项单独加载一个布局
			View linearChildView = LayoutInflater.from(context).inflate(R.layout.list_gouwuche_item_child, null);

			// The check icon follows the child's selected flag.
			if(data.children.get(i).selected){
				ImageView imgXuanZhong = (ImageView) linearChildView.findViewById(R.id.listGouWuCheItemChildImgXuanZhong);
				imgXuanZhong.setImageResource(R.mipmap.lvse_xuanzhong);
			}else{
				ImageView imgXuanZhong = (ImageView) linearChildView.findViewById(R.id.listGouWuCheItemChildImgXuanZhong);
				imgXuanZhong.setImageResource(R.mipmap.lvse_normal);
			}


			ImageLoader.loadImage$default(ImageLoader.INSTANCE, (ImageView) linearChildView.findViewById(R.id.listGouWuCheItemChildImgTuPian), data.children.get(i).getPicture(), 0, 0, 12);

			TextView tvBieaoti = (TextView) linearChildView.findViewById(R.id.listGouWuCheItemChildTvBiaoTi);
			tvBieaoti.setText(data.children.get(i).getTitle());

			// A group with sortOrder 0 shows ¥ plus the price text, e.g. ¥12.5; any other group
			// appends the child's unit after the price text instead.
			if(data.sortOrder == 0){
				((TextView) linearChildView.findViewById(R.id.listGouWuCheItemChildTvJiaGe)).setText(
						ViewUtils.charBuilder('¥').append(data.children.get(i).getPriceText()).toString());
			}else{
				((TextView) linearChildView.findViewById(R.id.listGouWuCheItemChildTvJiaGe)).setText(
						new StringBuilder().append(data.children.get(i).getPriceText()).append(data.children.get(i).getUnit()).toString());
			}


			((TextView) linearChildView.findViewById(R.id.listGouWuCheItemChildTvDanWei)).setText("/份");
			((TextView) linearChildView.findViewById(R.id.listGouWuCheItemChildTvShuLiang)).setText(String.valueOf(data.children.get(i).sales));

			// The divider is hidden only under the last child, so with three children it shows
			// under the first two; INVISIBLE keeps its space.
			if(i == data.children.size() - 1){
				linearChildView.findViewById(R.id.listGouWuCheItemChildViewLine).setVisibility(View.INVISIBLE);
			}else{
				linearChildView.findViewById(R.id.listGouWuCheItemChildViewLine).setVisibility(View.VISIBLE);
			}

			((ImageView) linearChildView.findViewById(R.id.listGouWuCheItemChildImgXuanZhong)).setOnClickListener(
					new CartSelectClick(this,position, i));
			((TextView) linearChildView.findViewById(R.id.listGouWuCheItemChildTvJianShao)).setOnClickListener(
					new CartMinusClick(this,position, i));
			((TextView) linearChildView.findViewById(R.id.listGouWuCheItemChildTvZengJia)).setOnClickListener(
					new CartPlusClick(this,position, i));
			// Each listener captures position and i at bind time; a tap elsewhere on the child row
			// reports action 5.
			linearChildView.setOnClickListener(
					new CartItemClick(this,position, i));

			linearChild.addView(linearChildView);
		}
	}
}
