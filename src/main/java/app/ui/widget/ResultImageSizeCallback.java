/*
 * Answers a finished xUtils image load by passing a fixed width and the height that keeps the
 * drawable's proportions to an optional Kotlin callback. Errors, cancellations and the finish
 * signal are all ignored, and unlike ImageSizeCallback, none of them checks its argument for null.
 */
package app.ui.widget;

import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.xutils.common.Callback;

public final class ResultImageSizeCallback implements Callback.CommonCallback<Drawable> {
    public final Function2<? super Integer, ? super Integer, Unit> callback;
    public final int size;

    public ResultImageSizeCallback(Function2<? super Integer, ? super Integer, Unit> callback, int size) {
        this.callback = callback;
        this.size = size;
    }

    @Override
    public void onError(Throwable throwable, boolean bool) {
    }

    @Override
    public void onCancelled(Callback.CancelledException cancelledException) {
    }

    @Override
    public void onFinished() {
    }

    // Reports the width and the height scaled to keep the drawable's aspect ratio
    @Override
    public void onSuccess(Drawable drawable) {
        Function2<? super Integer, ? super Integer, Unit> callback = this.callback;
        // A null callback makes success a no-op as well, and the drawable is not even checked.
        if (callback != null) {
            Integer num = this.size;
            if (drawable == null) {
                throw new NullPointerException();
            }
            // For a 200 by 100 drawable and size 500, this reports (500, 100 * 500 / 200 = 250).
            callback.invoke(num, Integer.valueOf((drawable.getMinimumHeight() * this.size) / drawable.getMinimumWidth()));
        }
    }
}
