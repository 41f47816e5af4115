/*
 * Binds one coupon per list row from a Banner item: the amount, the title, a threshold rule text,
 * and start and end dates formatted to the minute. No nested views are built, so each bind only
 * overwrites the five TextViews.
 */
package app.purchase.coupon;

import android.content.Context;
import android.widget.TextView;

import app.adapter.ItemListAdapter;
import app.adapter.ViewHolder;
import app.model.Banner;
import app.util.ViewUtils;

import com.example.beicaiyuan.R;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class CouponAdapter extends ItemListAdapter {
    /**
     * Shared by both date lines; Date takes the start and end times as epoch milliseconds.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CANADA);

    public CouponAdapter(Context context, int itemResId) {
        super(context, itemResId);
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
    }

    @Override
    public void bindItem(ViewHolder viewHolder, Object item, Object payload, int position) {
        // The rule text joins weight and price as 满{weight}减{price}. For example, weight 100 and
        // price 10 give 满100减10, and the amount line shows ¥10元.
        Banner data = (Banner) item;
        if (viewHolder == null) {
            Intrinsics.checkNotNullParameter(viewHolder, "commonViewHolder");
            throw null;
        } else if (data != null) {
            ((TextView) viewHolder.findView(R.id.listXuanZeYouHuiQuanItemTvJinE)).setText(ViewUtils.charBuilder('¥').append(data.price).append('元').toString());
            ((TextView) viewHolder.findView(R.id.listXuanZeYouHuiQuanItemTvBiaoTI)).setText(data.title);
            ((TextView) viewHolder.findView(R.id.listXuanZeYouHuiQuanItemTvShuoMing)).setText(ViewUtils.charBuilder('满').append(data.weight).append('减').append(data.price).toString());
            ((TextView) viewHolder.findView(R.id.listXuanZeYouHuiQuanItemTvKaiShiRiQi)).setText(String.valueOf(dateFormat.format(new Date(data.getStartTime()))));
            ((TextView) viewHolder.findView(R.id.listXuanZeYouHuiQuanItemTvJieShuRiQi)).setText(String.valueOf(dateFormat.format(new Date(data.getEndTime()))));
        } else {
            Intrinsics.checkNotNullParameter(data, "data");
            throw null;
        }
    }
}
