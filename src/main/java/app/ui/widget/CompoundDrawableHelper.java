/*
 * Sets a single drawable resource on one side of a TextView at either its own size or a square
 * size given in pixels. A null resource clears all four sides. The static setDrawable$default form
 * fills in a zero size when bit 16 of its mask is set, then forwards to the instance method.
 */
package app.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public final class CompoundDrawableHelper {
    /**
     * Both fields refer to the same single instance.
     */
    public static final CompoundDrawableHelper INSTANCE = new CompoundDrawableHelper();
    public static final CompoundDrawableHelper instance = INSTANCE;

    /**
     * Only bit 16 of i3 matters here: it replaces i2 with 0. For example, mask 16 with i2 = 48
     * becomes setDrawable(..., i, 0), which keeps the drawable's own size. Every other argument is
     * passed through unchanged.
     */
    public static void setDrawable$default(CompoundDrawableHelper compoundDrawableHelper, Context context, TextView textView, Integer num, int i, int i2, int i3) {
        if ((i3 & 16) != 0) {
            i2 = 0;
        }
        compoundDrawableHelper.setDrawable(context, textView, num, i, i2);
    }

    // setDrawable$default under the plain name callers use
    public static void setDrawable(CompoundDrawableHelper compoundDrawableHelper, Context context, TextView textView, Integer num, int i, int i2, int i3) {
        setDrawable$default(compoundDrawableHelper, context, textView, num, i, i2, i3);
    }

    // placement: 0 left, 1 top, 2 right, 3 bottom; imageSize 0 keeps the drawable's own size
    public final <T extends TextView> void setDrawable(Context context, T view, Integer image, int placement, int imageSize) {
        if (context == null) {
            throw null;
        } else if (view == null) {
            throw null;
        } else if (image == null) {
            // setCompoundDrawables replaces all four sides, so passing one drawable also clears
            // whatever was on the other three.
            view.setCompoundDrawables(null, null, null, null);
        } else {
            Drawable drawable = ContextCompat.getDrawable(context, image.intValue());
            // Bounds have to be set because setCompoundDrawables draws with the drawable's
            // existing bounds. With imageSize 0 the minimum width and height are used; otherwise a
            // square of imageSize pixels, so 48 gives 0,0 to 48,48.
            if (imageSize == 0) {
                // If the resource id yields no drawable, a NullPointerException is thrown here
                // before the view is touched.
                if (drawable == null) {
                    throw new NullPointerException();
                }
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            } else {
                if (drawable == null) {
                    throw new NullPointerException();
                }
                drawable.setBounds(0, 0, imageSize, imageSize);
            }
            switch (placement) {
                case 0:
                    view.setCompoundDrawables(drawable, null, null, null);
                    return;
                case 1:
                    view.setCompoundDrawables(null, drawable, null, null);
                    return;
                case 2:
                    view.setCompoundDrawables(null, null, drawable, null);
                    return;
                case 3:
                    view.setCompoundDrawables(null, null, null, drawable);
                    return;
                // Any placement outside 0 to 3 leaves the view's drawables as they were.
                default:
                    return;
            }
        }
    }
}
