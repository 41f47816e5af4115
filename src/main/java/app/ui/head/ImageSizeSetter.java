/*
 * Function that sets the stored image view's size by replacing its layout parameters with new
 * LinearLayout parameters.
 */
package app.ui.head;

import android.widget.ImageView;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ImageSizeSetter extends Lambda implements Function2 {
    public final ImageView imageView;

    @Override
    public Object invoke(Object width, Object height) {
        int widthValue = ((Number) width).intValue();
        int heightValue = ((Number) height).intValue();
        // Both arguments must be Number instances, since anything else fails at the cast.
        this.imageView.setLayoutParams(new LinearLayout.LayoutParams(widthValue, heightValue));
        return Unit.INSTANCE;
    }

    public ImageSizeSetter(ImageView imageView) {
        super(2);
        this.imageView = imageView;
    }
}
