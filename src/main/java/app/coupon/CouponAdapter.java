/*
 * Binds each Voucher to a list row, putting amount, type, title and a formatted timestamp into
 * text views. The row's use button reports its position through a callback given to the
 * constructor. One formatter is built per adapter and reused on every bind.
 */
package app.coupon;

import android.content.Context;
import android.widget.TextView;

import app.adapter.ItemListAdapter;
import app.adapter.ViewHolder;
import app.model.Voucher;
import com.example.beicaiyuan.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CouponAdapter extends ItemListAdapter<Voucher> {

    /**
     * Receives the bound row position each time that row's use button is clicked.
     */
    public final Function1<Integer, Unit> clickBack;
    public final SimpleDateFormat dateFormat;
    
    @SuppressWarnings("unchecked")
    public CouponAdapter(Context context, int resId, Function1<? super Integer, Unit> clickBack) {
        super(context, resId);
        // The parameter accepts any function taking Integer or a supertype, so calling it with an
        // Integer is always valid; the cast only fixes the declared field type.
        this.clickBack = (Function1<Integer, Unit>) clickBack;
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        // Fixing the zone at GMT+8 makes the shown time independent of the device zone. For
        // example, an expireTime of 0 renders as 1970-01-01 08:00.
        this.dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
    }

    @Override
    public void bindItem(ViewHolder holder, Voucher data, Object extra, int position) {
        ((TextView) holder.findView(R.id.listWoDeKaQuanItemTvMianE)).setText(data.amount);
        ((TextView) holder.findView(R.id.listWoDeKaQuanItemTvLeiXing)).setText(data.type);
        ((TextView) holder.findView(R.id.listWoDeKaQuanItemTvBiaoTi)).setText(data.title);
        ((TextView) holder.findView(R.id.listWoDeKaQuanItemTvTiShi)).setText(this.dateFormat.format(new Date(data.expireTime)));
        ((TextView) holder.findView(R.id.listWoDeKaQuanItemTvLiJiShiYong)).setOnClickListener( (new UseCouponClickListener(this, position)));
    }
}
