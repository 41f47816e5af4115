/*
 * Binds Product rows of a goods grid. Each row shows the picture, title and unit price, shows an
 * extra image only when stock is zero, and wires its cart image to a new GoodsCartClickListener.
 * That listener hands the row position back to the Function1 given to the constructor, so the
 * caller decides what a cart tap does. A fresh listener is set on every bind, so a reused row view
 * always reports the position it currently shows.
 */
package app.ui.goods;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.Product;
import app.adapter.ItemListAdapter;
import app.adapter.ViewHolder;
import app.ui.widget.ImageLoader;

import com.example.beicaiyuan.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * 商品GridView的Item适配器
 */
public final class GoodsGridAdapter extends ItemListAdapter {

    /**
     * Receives the position of the row whose cart image was tapped; GoodsCartClickListener reads
     * it at tap time.
     */
    public final Function1<Integer, Unit> clickCallback;

    @Override
    public void bindItem(ViewHolder commonViewHolder, Object item,
                        Object o, int position) {
        Product data = (Product) item;
        if (commonViewHolder == null) {
            Intrinsics.checkNotNullParameter(commonViewHolder, "commonViewHolder");
            throw null;
        }
        if (data == null) {
            Intrinsics.checkNotNullParameter(data, "data");
            throw null;
        }

        ImageView pinTu = (ImageView) commonViewHolder.findView(R.id.gridviewShangPinItemImgTuPian);
        // Only a stock of exactly zero shows the image. Any other value, including a negative one,
        // hides it with GONE so it takes no space.
        int visible = (data.stock == 0) ?
                View.VISIBLE : View.GONE;
        ((ImageView) commonViewHolder.findView(R.id.gridviewShangPinItemImgMaiWan)).setVisibility(visible);
        ImageLoader.loadImage(ImageLoader.INSTANCE, pinTu, data.picture, 0, 0, 12);
        ((TextView) commonViewHolder.findView(R.id.gridviewShangPinItemTvBiaoTi)).setText(data.title);
        ((TextView) commonViewHolder.findView(R.id.gridviewShangPinItemTvJiaGe))
                        .setText(new StringBuilder().append('¥').append(data.price).append("/份").toString());
        //设置点击事件
        ((ImageView) commonViewHolder.findView(R.id.gridviewShangPinItemImgJiaRuGouWuChe))
                .setOnClickListener(new GoodsCartClickListener(this, position));
    }

    public GoodsGridAdapter(Context context, int layoutId,
                            Function1<? super Integer, Unit> click) {
        super(context, layoutId);
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
        if (click == null) {
            Intrinsics.checkNotNullParameter(click, "click");
            throw null;
        }

        // A function that accepts any supertype of Integer also accepts an Integer, so storing it
        // under the narrower type keeps every call valid.
        clickCallback = (Function1<Integer, Unit>) click;
    }
}
