/*
 * Two-argument callback run when an item of the share ListDialog is picked. It builds a product
 * page address from the product id, scales the loaded bitmap into a thumbnail and hands both, with
 * the selected size, to WXPayHelper.shareWebpage along with the picked index.
 */
package app.product.detail;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.example.beicaiyuan.view.ShouYe.ShangPinXiangQing.ShangPinXiangQingActivity;

import org.xutils.common.util.DensityUtil;

import app.util.ViewUtils;
import app.wxpay.WXPayHelper;
import app.dialog.PhotoPicker;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShareImageCallback extends Lambda implements Function2 {
    public final Bitmap bitmap;
    public final Drawable drawable;
    public final ShareImageLoadCallback parent;

    @Override
    public Object invoke(Object p1, Object p2) {
        String object = (String) p1;
        // The picked item's index is forwarded unchanged as the last shareWebpage argument, so the
        // dialog's item order decides which share target is used.
        int index = ((Number) p2).intValue();
        if (object == null) {
            Intrinsics.checkNotNullParameter(object, "resultStr");
            throw null;
        }
        WXPayHelper wXPayHelper = WXPayHelper.instance;
        ShangPinXiangQingActivity shangPinXiangQingActivity = this.parent.owner.activity;
        String sb = ViewUtils.newBuilderOf("http://app.shop.example/h5/product/detail/").append(this.parent.owner.activity.getProductId()).append(".jhtml").toString();
        String selectedSize = this.parent.owner.activity.getSelectedSize();
        PhotoPicker photoPicker = PhotoPicker.instance;
        Bitmap bitmap = this.bitmap;
        Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
        // The thumbnail width is 100 dp in pixels and its height keeps the drawable's aspect
        // ratio: at density 2, a drawable of minimum size 300x600 gives width 200 and height
        // 200*600/300 = 400, computed with integer division.
        wXPayHelper.shareWebpage(shangPinXiangQingActivity, sb, selectedSize, "", photoPicker.scaleBitmap(bitmap, (double) DensityUtil.dip2px(100.0f), (DensityUtil.dip2px(100.0f) * this.drawable.getMinimumHeight()) / this.drawable.getMinimumWidth()), index);
        return Unit.INSTANCE;
    }

    public ShareImageCallback(ShareImageLoadCallback receiver, Bitmap bitmap, Drawable drawable) {
        super(2);
        this.parent = receiver;
        this.bitmap = bitmap;
        this.drawable = drawable;
    }
}
