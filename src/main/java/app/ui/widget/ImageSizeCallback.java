/*
 * Answers a finished xUtils image load by calling a Kotlin callback with a fixed width and the
 * height that keeps the drawable's proportions. Errors and cancellations are checked for null and
 * otherwise ignored; ImageLoader.loadImageWithCallback creates this class.
 */
package app.ui.widget;

import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.xutils.common.Callback;

public final class ImageSizeCallback implements Callback.CommonCallback<Drawable> {
    public final Function2<? super Integer, ? super Integer, Unit> callback;
    public final int size;

    public ImageSizeCallback(Function2<? super Integer, ? super Integer, Unit> callback, int size) {
        this.callback = callback;
        this.size = size;
    }

    @Override
    public void onError(Throwable throwable, boolean bool) {
        if (throwable == null) {
            throw null;
        }
    }

    @Override
    public void onCancelled(Callback.CancelledException e) {
        if (e == null) {
            throw null;
        }
    }

    @Override
    public void onFinished() {
    }

    // Reports the width and the height scaled to keep the drawable's aspect ratio
    @Override
    public void onSuccess(Drawable drawable) {
        if (drawable == null) {
            throw null;
        }
        // Integer division truncates: a 400 by 300 drawable with size 1080 reports (1080, 300 *
        // 1080 / 400 = 810).
        this.callback.invoke(this.size, Integer.valueOf((drawable.getMinimumHeight() * this.size) / drawable.getMinimumWidth()));
    }
}
