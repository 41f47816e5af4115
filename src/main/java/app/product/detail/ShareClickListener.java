package app.product.detail;

import android.view.View;
import android.widget.TextView;

import com.example.beicaiyuan.view.ShouYe.ShangPinXiangQing.ShangPinXiangQingActivity;
import com.example.beicaiyuan.view.WoDe.DingDan.ZengJiaPingLunActivity;

import org.xutils.x;

import app.ids.ViewIds;
import d.b.b.d_2;
import d.e.g;

/**
 * Picks between sharing and opening ZengJiaPingLunActivity, depending on the share label's text.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final ShangPinXiangQingActivity activity;

    public ShareClickListener(ShangPinXiangQingActivity shangPinXiangQingActivity) {
        this.activity = shangPinXiangQingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TextView actShangPinXiangQingTvFenXiang = (TextView) this.activity.findCachedView(ViewIds.actShangPinXiangQingTvFenXiang);
        d_2.a(actShangPinXiangQingTvFenXiang, "actShangPinXiangQingTvFenXiang");
        CharSequence text = actShangPinXiangQingTvFenXiang.getText();
        d_2.a(text, "actShangPinXiangQingTvFenXiang.text");
        if (g.b(text)) {
            // The selected colour value is the image source; sharing only starts after the image
            // loads.
            x.image().loadDrawable(this.activity.getSelectedColor(), null, new ShareImageLoadCallback(this));
        } else {
            // Passes the product id, colour and size.
            ZengJiaPingLunActivity.Companion.start(this.activity, null, this.activity.getProductId(), this.activity.getSelectedColor(), this.activity.getSelectedSize(), 0);
        }
    }
}
