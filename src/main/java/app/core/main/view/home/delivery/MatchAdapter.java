/*
 * Binds one Product per row of the home-delivery list and routes a tap on the row's plus icon,
 * with the row position, to addCallback through MatchAddClickListener.
 */
package app.core.main.view.home.delivery;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.ItemListAdapter;
import app.adapter.ViewHolder;
import app.model.Product;
import app.ui.widget.ImageLoader;
import com.example.beicaiyuan.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 宅配专区的商品行：图片、标题、克重、价格、加入购物车
 */
public final class MatchAdapter extends ItemListAdapter<Product> {
    /**
     * Called with the row position when the plus icon is tapped.
     */
    public final Function1<Integer, Unit> addCallback;

    @SuppressWarnings("unchecked")
    public MatchAdapter(Context context, int layoutId, Function1<? super Integer, Unit> addCallback) {
        super(context, layoutId);
        // The cast only narrows the wildcard; addCallback is only ever invoked with an Integer
        // position.
        this.addCallback = (Function1<Integer, Unit>) addCallback;
    }

    @Override
    public void bindItem(ViewHolder holder, Product data, Object extra, int position) {
        // The image comes from data.picture; the category fills the unit slot, and the price gets
        // a ¥ prefix and /份 suffix, so a price of 12.8 reads ¥12.8/份.
        ImageLoader.loadImage(ImageLoader.instance, (ImageView) holder.findView(R.id.listZhaiPeiZhuanQuItemImgTuPian), data.picture, 0, 0, 12);
        ((TextView) holder.findView(R.id.listZhaiPeiZhuanQuItemTvBiaoTi)).setText(data.title);
        ((TextView) holder.findView(R.id.listZhaiPeiZhuanQuItemTvDanWei)).setText(data.category);
        ((TextView) holder.findView(R.id.listZhaiPeiZhuanQuItemTvJiaGe)).setText(new StringBuilder().append('¥').append(data.price).append("/份").toString());
        // Like the other product rows, only a stock of exactly 0 shows the sold-out mark.
        ((ImageView) holder.findView(R.id.listZhaiPeiZhuanQuItemImgMaiWan)).setVisibility(data.stock == 0 ? View.VISIBLE : View.GONE);
        // A fresh listener on each bind captures the current position, so a recycled row view
        // reports the row it now shows.
        holder.findView(R.id.listZhaiPeiZhuanQuItemImgJiaHao).setOnClickListener(new MatchAddClickListener(this, position));
    }
}
