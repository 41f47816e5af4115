/*
 * Fills each grid cell of the full-reduce screen from a Product and wires the cell's add-to-cart
 * image to a callback supplied by the caller. The base ItemListAdapter drives binding through
 * bindItem. Each bound cell gets a new AddToCartClickListener holding this adapter and the cell's
 * position, and that listener later calls itemClickCallback with the position.
 */
package app.promo.fullreduce;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.ViewUtils;
import app.model.Product;
import app.adapter.ItemListAdapter;
import app.adapter.ViewHolder;
import app.ui.widget.ImageLoader;

import com.example.beicaiyuan.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Item list adapter used by the full-reduce goods screen.
 * Binds {@link app.model.Product} items into a product card and passes clicks on the
 * add-to-cart button of an item to a callback.
 */
public final class FullReduceGoodsAdapter extends ItemListAdapter {
    /**
     * Receives the position of the cell whose add-to-cart image was tapped; it is set once in the
     * constructor and read by AddToCartClickListener.
     */
    public final Function1<Integer, Unit> itemClickCallback;

    /**
     * Called for each cell with the holder, the item and its position i. The position is captured
     * in the click listener, so a tap reports the position the cell had when it was bound.
     */
    @Override // app.adapter.ItemListAdapter
    public void bindItem(ViewHolder commonViewHolder, Object obj, Object obj2, int i) {
        Product product = (Product) obj;
        // A null holder or item fails the Kotlin parameter check, which throws before any view is
        // touched.
        if (commonViewHolder == null) {
            Intrinsics.checkNotNullParameter(commonViewHolder, "commonViewHolder");
            throw null;
        }
        if (product == null) {
            Intrinsics.checkNotNullParameter(product, "data");
            throw null;
        }
        ImageLoader.loadImage$default(ImageLoader.instance, (ImageView) commonViewHolder.findView(R.id.gridviewManJianZhuanQuItemImgTuPian), product.picture, 0, 0, 12);
        ((TextView) commonViewHolder.findView(R.id.gridviewManJianZhuanQuItemTvBiaoTi)).setText(product.title);
        ((TextView) commonViewHolder.findView(R.id.gridviewManJianZhuanQuItemTvShuoMing)).setText(product.getDescription());
        ((TextView) commonViewHolder.findView(R.id.gridviewManJianZhuanQuItemTvJiaGe)).setText(ViewUtils.charBuilder((char) 165).append(product.price).append((char) 20803).toString());
        ((TextView) commonViewHolder.findView(R.id.gridviewManJianZhuanQuItemTvDanWei)).setText(product.getCategory() + "-" + product.maxCategory);
        ((TextView) commonViewHolder.findView(R.id.gridviewManJianZhuanQuItemTvManJian)).setText(product.getDescription());
        ((ImageView) commonViewHolder.findView(R.id.gridviewManJianZhuanQuItemImgJiaRuGouWuChe)).setOnClickListener(new AddToCartClickListener(this, i));
    }

    /**
     * The Context and the layout id go to ItemListAdapter; a null click callback throws instead of
     * leaving the field unset.
     */
    public FullReduceGoodsAdapter(Context context, int i, Function1<? super Integer, Unit> function1) {
        super(context, i);
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
        if (function1 != null) {
            this.itemClickCallback = (Function1<Integer, Unit>) function1;
        } else {
            Intrinsics.checkNotNullParameter(function1, "click");
            throw null;
        }
    }
}
