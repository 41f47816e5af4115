/*
 * Binds one ShippingAddress to an address list row: the consignee, the phone, the postal code with
 * a prefix, the region followed by the street address, and a marker image for the default flag.
 * AddressListResponse, DeleteAddressResponse and SetDefaultAddressResponse each pass it the list
 * activity's addresses through setDataAndUpdate.
 */
package app.address.action;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.ItemListAdapter;
import app.adapter.ViewHolder;
import app.model.ShippingAddress;
import app.util.ViewUtils;

import com.example.beicaiyuan.R;

public final class AddressListAdapter extends ItemListAdapter {
    public AddressListAdapter(Context context, int layoutId) {
        super(context, layoutId);
        if (context == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
    }

    @Override
    public void bindItem(ViewHolder commonViewHolder, Object data, Object context, int i) {
        ShippingAddress shippingAddress = (ShippingAddress) data;
        if (commonViewHolder == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(commonViewHolder, "commonViewHolder");
            throw null;
        }
        if (shippingAddress == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shippingAddress, "data");
            throw null;
        }
        ((TextView) commonViewHolder.findView(R.id.listDiZhiItemTvShouHuoRen)).setText(shippingAddress.consignee);
        ((TextView) commonViewHolder.findView(R.id.listDiZhiItemTvShouJi)).setText(shippingAddress.phone);
        ((TextView) commonViewHolder.findView(R.id.listDiZhiItemTvYouBian)).setText(ViewUtils.newBuilderOf("邮编:").append(shippingAddress.postalCode).toString());
        ((TextView) commonViewHolder.findView(R.id.listDiZhiItemTvDiZhi)).setText(shippingAddress.region + shippingAddress.address);
        // Only the default address shows red_choice and every other row shows red_normal. This is
        // the same pair of images the form's default toggles use.
        boolean isDefault = shippingAddress.isDefault;
        ((ImageView) commonViewHolder.findView(R.id.listDiZhiItemImgXuanZhong)).setImageResource(isDefault ? R.mipmap.red_choice : R.mipmap.red_normal);
    }
}
