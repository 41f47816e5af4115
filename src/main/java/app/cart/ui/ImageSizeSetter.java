/*
 * Sets a given ImageView's size: invoke writes the first argument as the width and the second as
 * the height into the view's existing layout params.
 */
package app.cart.ui;

import android.widget.ImageView;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ImageSizeSetter extends Lambda<Unit> implements Function2<Integer, Integer, Unit> {
    public final ImageView $imgXinXianShangShi;

    public ImageSizeSetter(ImageView imageView) {
        super(2);
        this.$imgXinXianShangShi = imageView;
    }

    @Override
    public Unit invoke(Integer num, Integer num2) {
        invoke(num.intValue(), num2.intValue());
        return Unit.INSTANCE;
    }

    /**
     * The view must already have LayoutParams; a null from getLayoutParams throws
     * NullPointerException.
     */
    public final void invoke(int i, int i2) {
        ImageView imageView = this.$imgXinXianShangShi;
        imageView.getLayoutParams().width = i;
        ImageView imageView2 = this.$imgXinXianShangShi;
        imageView2.getLayoutParams().height = i2;
    }
}
