/*
 * Binds one row of a two-column product grid. Row position p shows item 2p on the left and item
 * 2p+1 on the right. Each card gets an image, a title, a price label, a sold-out marker shown when
 * stock is zero, and click listeners that carry the item's index. The right card is filled only
 * when its index exists, so an odd item count ends on a half-filled row.
 */
package app.home.lists;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.adapter.ItemListAdapter;
import app.adapter.ViewHolder;
import app.ui.widget.ImageLoader;
import app.model.Product;
import com.example.beicaiyuan.R;
import kotlin.jvm.internal.Intrinsics;

// Grid adapter for two-column product cards, shared between XinPin and ZuHeGou
public final class ProductGridAdapter extends ItemListAdapter<Product> {
    /**
     * The context is checked before the superclass constructor runs, so a null context fails with
     * Kotlin's parameter error rather than inside the base adapter.
     */
    public ProductGridAdapter(Context context, int layoutRes) {
        super(requireContext(context), layoutRes);
    }

    /**
     * Static because it runs inside the super(...) argument, before the instance exists.
     * checkNotNullParameter throws for null, so the throw after it only satisfies the compiler.
     */
    private static Context requireContext(Context ctx) {
        if (ctx == null) {
            Intrinsics.checkNotNullParameter(ctx, "context");
            throw null;
        }
        return ctx;
    }

    /**
     * Both the holder and the item must be non-null. Card contents are read from items at computed
     * indices rather than from the passed item.
     */
    @Override
    public void bindItem(ViewHolder viewHolder, Product item, Object extra, int position) {
        Product data = (Product) item;
        if (viewHolder == null) {
            Intrinsics.checkNotNullParameter(viewHolder, "commonViewHolder");
            throw null;
        }
        if (data == null) {
            Intrinsics.checkNotNullParameter(data, "data");
            throw null;
        }

        // Maps the row position to the left card's item. Row 0 starts at item 0 and row 3 at item
        // 6. The left card is filled without a bounds check, so items must hold at least 2p+1
        // entries for each row that is bound.
        int index = position * 2;

        // ===== Left card =====
        ConstraintLayout layout1 = (ConstraintLayout) viewHolder.findView(R.id.listShouYeItemLayout1);

        ImageView image1 = (ImageView) layout1.findViewById(R.id.listShouYeItemItemImgTuPian);
        Intrinsics.checkExpressionValueIsNotNull(image1, "layout1.findViewById(R.i\u2026tShouYeItemItemImgTuPian)");
        ImageLoader.loadImage(ImageLoader.instance, image1, items.get(index).picture, 0, 0, 12);

        TextView nameView1 = (TextView) layout1.findViewById(R.id.listShouYeItemItemTvBiaoTi);
        Intrinsics.checkExpressionValueIsNotNull(nameView1, "layout1.findViewById<Tex\u2026stShouYeItemItemTvBiaoTi)");
        nameView1.setText(items.get(index).title);

        TextView priceView1 = (TextView) layout1.findViewById(R.id.listShouYeItemItemTvJiaGe);
        Intrinsics.checkExpressionValueIsNotNull(priceView1, "layout1.findViewById<Tex\u2026istShouYeItemItemTvJiaGe)");
        // The label puts the item's price between a leading currency sign and a fixed trailing
        // suffix.
        priceView1.setText(new StringBuilder().append('\u00A5').append(items.get(index).price).append("/\u4EFD").toString());

        ImageView saleOutIcon1 = (ImageView) layout1.findViewById(R.id.listShouYeItemItemImgMaiWan);
        Intrinsics.checkExpressionValueIsNotNull(saleOutIcon1, "layout1.findViewById<Ima\u2026tShouYeItemItemImgMaiWan)");
        // The sold-out marker shows only when stock is exactly zero. Any other value hides it with
        // GONE, which also frees its space.
        saleOutIcon1.setVisibility(items.get(index).stock == 0 ? View.VISIBLE : View.GONE);

        ImageView addBtn1 = (ImageView) layout1.findViewById(R.id.listShouYeItemItemImgJiaRuGouWuChe);
        // Listeners get the item index, not the row position, so each card acts on its own item.
        addBtn1.setOnClickListener(new BuyClickListener(this, index));

        layout1.setOnClickListener(new ProductDetailClickListener(this, index));

        // ===== Right card =====
        index += 1;
        ConstraintLayout layout2 = (ConstraintLayout) viewHolder.findView(R.id.listShouYeItemLayout2);

        // With 7 items, row 3 gets index 7, which fails this check, so only item 6 is drawn on
        // that row.
        if (index < items.size()) {
            layout2.setVisibility(View.VISIBLE);

            ImageView image2 = (ImageView) layout2.findViewById(R.id.listShouYeItemItemImgTuPian);
            Intrinsics.checkExpressionValueIsNotNull(image2, "layout2.findViewById(R.i\u2026tShouYeItemItemImgTuPian)");
            ImageLoader.loadImage(ImageLoader.instance, image2, items.get(index).picture, 0, 0, 12);

            TextView nameView2 = (TextView) layout2.findViewById(R.id.listShouYeItemItemTvBiaoTi);
            Intrinsics.checkExpressionValueIsNotNull(nameView2, "layout2.findViewById<Tex\u2026stShouYeItemItemTvBiaoTi)");
            nameView2.setText(items.get(index).title);

            TextView priceView2 = (TextView) layout2.findViewById(R.id.listShouYeItemItemTvJiaGe);
            Intrinsics.checkExpressionValueIsNotNull(priceView2, "layout2.findViewById<Tex\u2026istShouYeItemItemTvJiaGe)");
            priceView2.setText(new StringBuilder().append('\u00A5').append(items.get(index).price).append("/\u4EFD").toString());

            ImageView saleOutIcon2 = (ImageView) layout2.findViewById(R.id.listShouYeItemItemImgMaiWan);
            Intrinsics.checkExpressionValueIsNotNull(saleOutIcon2, "layout2.findViewById<Ima\u2026tShouYeItemItemImgMaiWan)");
            saleOutIcon2.setVisibility(items.get(index).stock == 0 ? View.VISIBLE : View.GONE);

            ImageView addBtn2 = (ImageView) layout2.findViewById(R.id.listShouYeItemItemImgJiaRuGouWuChe);
            // Both right-card listeners are built with the right item's index, 2p+1.
            addBtn2.setOnClickListener(new CartClickListener(this, index));

            layout2.setOnClickListener(new ShopDetailClickListener(this, index));
        } else {
            // INVISIBLE keeps the card's space in the layout, so the lone left card keeps its
            // column width instead of stretching.
            layout2.setVisibility(View.INVISIBLE);
        }
    }
}
