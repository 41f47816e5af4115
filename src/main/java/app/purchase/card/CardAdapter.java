/*
 * Binds one card item per list row: a type name, the name with its count, a price, the card number
 * and a formatted date, plus a nested block listing the card's specs. The spec block is rebuilt on
 * every bind by clearing the row's LinearLayout and inflating one child layout per pair of specs.
 * Without the clearing, a recycled row would keep the previous item's children. Each child shows
 * specs k and k+1. When the count is odd, the second half of the last child is made invisible
 * rather than removed.
 */
package app.purchase.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.adapter.ItemListAdapter;
import app.adapter.ViewHolder;
import app.model.Goods;
import app.util.ViewUtils;

import com.example.beicaiyuan.R;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class CardAdapter extends ItemListAdapter {
    /**
     * Formats millisecond timestamps as year-month-day hour:minute; one instance per adapter
     * serves every bind.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CANADA);

    public CardAdapter(Context context, int itemResId) {
        super(context, itemResId);
        // A null context is rejected only after super has already received it.
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
    }

    @Override
    public void bindItem(ViewHolder viewHolder, Object item, Object payload, int position) {
        Goods data = (Goods) item;
        if (viewHolder == null) {
            Intrinsics.checkNotNullParameter(viewHolder, "commonViewHolder");
            throw null;
        } else if (data != null) {
            ((TextView) viewHolder.findView(R.id.listZhaiPeiKaXuanZeItemTvLeiXing)).setText(data.getTypeName());
            ((TextView) viewHolder.findView(R.id.listZhaiPeiKaXuanZeItemTvMingChen)).setText(data.getName() + "(" + data.getCount() + ")");
            ((TextView) viewHolder.findView(R.id.listZhaiPeiKaXuanZeItemTvJiaGe)).setText(ViewUtils.charBuilder('¥').append(data.getRatio()).append('元').toString());
            ((TextView) viewHolder.findView(R.id.listZhaiPeiKaXuanZeItemTvKaHao)).setText(ViewUtils.newBuilderOf("卡号:").append(data.code).toString());
            ((TextView) viewHolder.findView(R.id.listZhaiPeiKaXuanZeItemTvRiQi)).setText(dateFormat.format(new Date(data.getTimestamp())));
            LinearLayout linearLayout = (LinearLayout) viewHolder.findView(R.id.listZhaiPeiKaXuanZeItemLinear);
            linearLayout.removeAllViews();
            // Each child row shows two specs side by side.
            int n = data.specs.size() / 2;
            // Rounds the pair count up: 5 specs give 5/2 = 2, plus 1 for the odd one, so 3
            // children; 0 specs give no children and leave the block empty.
            if (data.specs.size() % 2 != 0) {
                n++;
            }
            for (int j = 0; j < n; j++) {
                // Inflated with a null parent, so the child root's layout_ attributes are dropped
                // and addView applies default params.
                View linearChild = LayoutInflater.from(context).inflate(R.layout.list_zhaipeikaxuanze_child_item, null);
                // k is the first spec of pair j: child 0 shows specs 0 and 1, and child 2 shows
                // specs 4 and 5.
                int k = j * 2;
                View titleView1 = linearChild.findViewById(R.id.listZhaiPeiKaXuanZeChildItemTvBiaoTi1);
                Intrinsics.checkExpressionValueIsNotNull(titleView1, "linearChild.findViewById…XuanZeChildItemTvBiaoTi1)");
                ((TextView) titleView1).setText(data.specs.get(k).label);
                View priceView1 = linearChild.findViewById(R.id.listZhaiPeiKaXuanZeChildItemTvJiaGe1);
                Intrinsics.checkExpressionValueIsNotNull(priceView1, "linearChild.findViewById…aXuanZeChildItemTvJiaGe1)");
                ((TextView) priceView1).setText(data.specs.get(k).weight + "/" + data.specs.get(k).price);
                // The count text reads (stock/sortOrder次); stock 3 and sortOrder 10 give (3/10次).
                View countView1 = linearChild.findViewById(R.id.listZhaiPeiKaXuanZeChildItemTvCiShu1);
                Intrinsics.checkExpressionValueIsNotNull(countView1, "linearChild.findViewById…aXuanZeChildItemTvCiShu1)");
                ((TextView) countView1).setText(ViewUtils.charBuilder('(').append(data.specs.get(k).stock).append('/').append(data.specs.get(k).sortOrder).append("次)").toString());
                int next = k + 1;
                // With 5 specs, child 2 has k = 4 and next = 5, which fails this test, so that
                // child shows only one spec.
                if (next < data.specs.size()) {
                    View secondLayout = linearChild.findViewById(R.id.listZhaiPeiKaXuanZeChildItemLinear);
                    Intrinsics.checkExpressionValueIsNotNull(secondLayout, "linearChild.findViewById…iKaXuanZeChildItemLinear)");
                    ((LinearLayout) secondLayout).setVisibility(0);
                    View titleView2 = linearChild.findViewById(R.id.listZhaiPeiKaXuanZeChildItemTvBiaoTi2);
                    Intrinsics.checkExpressionValueIsNotNull(titleView2, "linearChild.findViewById…XuanZeChildItemTvBiaoTi2)");
                    ((TextView) titleView2).setText(data.specs.get(next).label);
                    View priceView2 = linearChild.findViewById(R.id.listZhaiPeiKaXuanZeChildItemTvJiaGe2);
                    Intrinsics.checkExpressionValueIsNotNull(priceView2, "linearChild.findViewById…aXuanZeChildItemTvJiaGe2)");
                    ((TextView) priceView2).setText(data.specs.get(next).weight + "/" + data.specs.get(next).price);
                    View countView2 = linearChild.findViewById(R.id.listZhaiPeiKaXuanZeChildItemTvCiShu2);
                    Intrinsics.checkExpressionValueIsNotNull(countView2, "linearChild.findViewById…aXuanZeChildItemTvCiShu2)");
                    ((TextView) countView2).setText(ViewUtils.charBuilder('(').append(data.specs.get(next).stock).append('/').append(data.specs.get(next).sortOrder).append("次)").toString());
                } else {
                    // INVISIBLE (value 4) hides the second half but keeps its space in the row.
                    View secondLayout = linearChild.findViewById(R.id.listZhaiPeiKaXuanZeChildItemLinear);
                    Intrinsics.checkExpressionValueIsNotNull(secondLayout, "linearChild.findViewById…iKaXuanZeChildItemLinear)");
                    ((LinearLayout) secondLayout).setVisibility(4);
                }
                linearLayout.addView(linearChild);
            }
        } else {
            Intrinsics.checkNotNullParameter(data, "data");
            throw null;
        }
    }
}
