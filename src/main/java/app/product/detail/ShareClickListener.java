/*
 * Click handler for the share control of ShangPinXiangQingActivity that branches on the text of
 * the actShangPinXiangQingTvFenXiang view. When that text is blank it loads a drawable from the
 * activity's getSelectedColor value and, through ShareImageLoadCallback, goes on to a share
 * choice; otherwise it starts ZengJiaPingLunActivity with the product id, selected color and
 * selected size.
 */
package app.product.detail;

import android.view.View;
import android.widget.TextView;

import com.example.beicaiyuan.view.ShouYe.ShangPinXiangQing.ShangPinXiangQingActivity;
import com.example.beicaiyuan.view.WoDe.DingDan.ZengJiaPingLunActivity;

import org.xutils.x;

import app.ids.ViewIds;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ShareClickListener implements View.OnClickListener {
    public final ShangPinXiangQingActivity activity;

    public ShareClickListener(ShangPinXiangQingActivity shangPinXiangQingActivity) {
        this.activity = shangPinXiangQingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TextView actShangPinXiangQingTvFenXiang = (TextView) this.activity.findCachedView(ViewIds.actShangPinXiangQingTvFenXiang);
        Intrinsics.checkNotNullExpressionValue(actShangPinXiangQingTvFenXiang, "actShangPinXiangQingTvFenXiang");
        CharSequence text = actShangPinXiangQingTvFenXiang.getText();
        Intrinsics.checkNotNullExpressionValue(text, "actShangPinXiangQingTvFenXiang.text");
        // isBlank treats whitespace-only text as blank, so a value of two spaces also takes the
        // image-loading branch.
        if (StringsKt.isBlank(text)) {
            x.image().loadDrawable(this.activity.getSelectedColor(), null, new ShareImageLoadCallback(this));
        } else {
            ZengJiaPingLunActivity.LAUNCHER.start(this.activity, null, this.activity.getProductId(), this.activity.getSelectedColor(), this.activity.getSelectedSize(), 0);
        }
    }
}
