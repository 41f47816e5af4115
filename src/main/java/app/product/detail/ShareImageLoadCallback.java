/*
 * Image-load callback for ShareClickListener: on success it takes the bitmap out of the loaded
 * drawable, adds two share items to the shared ListDialog and shows it on the listener's activity
 * with a ShareImageCallback bound to that bitmap and drawable. Cancel, error and finish do
 * nothing, so a failed load shows no dialog.
 */
package app.product.detail;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import org.xutils.common.Callback;
import org.xutils.common.util.DensityUtil;

import app.dialog2.ListDialog;

public final class ShareImageLoadCallback implements Callback.CommonCallback {
    public final ShareClickListener owner;

    @Override
    public void onCancelled(Callback.CancelledException e) { }

    @Override
    public void onError(Throwable e, boolean isOnCallback) { }

    @Override
    public void onFinished() { }

    @Override
    public void onSuccess(Object o) {
        Drawable drawable = (Drawable) o;
        Bitmap it = ((BitmapDrawable) drawable).getBitmap();
        ListDialog.INSTANCE.addItem("分享给好友");
        ListDialog.INSTANCE.addItem("分享到朋友圈");
        // The dialog width is two thirds of the screen width, so a 1080 px screen gives 720.
        ListDialog.show(ListDialog.INSTANCE, this.owner.activity, new ShareImageCallback(this, it, drawable), DensityUtil.getScreenWidth() * 2 / 3, 0, 0, null, 56);
    }

    public ShareImageLoadCallback(ShareClickListener receiver) {
        this.owner = receiver;
    }
}
