/*
 * Binds one coupon Banner per row of the coupon list: title, a ¥ amount, a 满…元可用 line and the
 * validity range, plus a 立即领取 button whose tap reaches clickBack with the row position through
 * CouponDrawClickListener.
 */
package app.core.main.view.home.coupon;

import android.content.Context;
import android.widget.TextView;

import app.adapter.ItemListAdapter;
import app.adapter.ViewHolder;
import app.model.Banner;
import com.example.beicaiyuan.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 领券中心的优惠券行。Banner 中 price 为面额，weight 为满减门槛
 */
public final class CouponAdapter extends ItemListAdapter<Banner> {
    /**
     * Called with the row position when 立即领取 is tapped.
     */
    public final Function1<Integer, Unit> clickBack;
    /**
     * Pinned to GMT+8 in the constructor, so the printed days do not shift with the device's time
     * zone.
     */
    public final SimpleDateFormat dateFormat;

    @SuppressWarnings("unchecked")
    public CouponAdapter(Context context, int resId, Function1<? super Integer, Unit> clickBack) {
        super(context, resId);
        this.clickBack = (Function1<Integer, Unit>) clickBack;
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // startTime and endTime are read as epoch milliseconds; an instant at 16:30 UTC already
        // falls on the next day in GMT+8, so the later date is printed.
        this.dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
    }

    @Override
    public void bindItem(ViewHolder holder, Banner data, Object extra, int position) {
        ((TextView) holder.findView(R.id.listYouHuiQuanItemTvBiaoTi)).setText(data.title);
        ((TextView) holder.findView(R.id.listYouHuiQuanItemTvJiaGe)).setText(new StringBuilder().append('¥').append(data.price).toString());
        ((TextView) holder.findView(R.id.listYouHuiQuanItemTvJiaGeTuLeixing)).setText(new StringBuilder().append("满").append(data.weight).append("元可用").toString());
        ((TextView) holder.findView(R.id.listYouHuiQuanItemTvShuoMing)).setText(dateFormat.format(new Date(data.startTime)) + " - " + dateFormat.format(new Date(data.endTime)));
        TextView draw = (TextView) holder.findView(R.id.listYouHuiQuanItemTvLingQu);
        draw.setText("立即领取");
        // A fresh listener on each bind captures the current position, so a recycled row view
        // reports the row it now shows.
        draw.setOnClickListener(new CouponDrawClickListener(this, position));
    }
}
