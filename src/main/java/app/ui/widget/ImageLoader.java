/*
 * Binds images into ImageView instances through the xUtils image loader. Each call builds
 * ImageOptions with loading and failure drawables, and the variants add rounded cropping or a size
 * callback. The $default statics fill in omitted arguments from mask bits and from the two shared
 * static drawable ids. Those ids should be assigned before any loader call that relies on them.
 */
package app.ui.widget;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.xutils.common.util.DensityUtil;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public final class ImageLoader {
    public static final ImageLoader INSTANCE = new ImageLoader();
    public static final ImageLoader instance = INSTANCE;
    /**
     * Shared by every call that does not pass its own drawable ids; they stay 0 until assigned.
     */
    public static int defaultFailureDrawableId;
    public static int defaultLoadingDrawableId;

    /**
     * Bit 4 selects the default loading drawable and bit 8 the default failure drawable, so mask
     * 12 replaces both.
     */
    public static void loadImage$default(ImageLoader imageLoader, ImageView imageView, String str, int i, int i2, int i3) {
        if ((i3 & 4) != 0) {
            i = defaultLoadingDrawableId;
        }
        if ((i3 & 8) != 0) {
            i2 = defaultFailureDrawableId;
        }
        imageLoader.loadImage(imageView, str, i, i2);
    }

    /**
     * Bit 8 sets size to the screen width in pixels, and bits 16 and 32 pick the default loading
     * and failure drawables. For example, mask 8 makes the callback report the screen width and a
     * height scaled to match.
     */
    public static void loadImageWithCallback$default(ImageLoader imageLoader, ImageView imageView, String str, Function2 resultCallback, int i, int i2, int i3, int i4) {
        if ((i4 & 8) != 0) {
            i = DensityUtil.getScreenWidth();
        }
        if ((i4 & 16) != 0) {
            i2 = defaultLoadingDrawableId;
        }
        if ((i4 & 32) != 0) {
            i3 = defaultFailureDrawableId;
        }
        imageLoader.loadImageWithCallback(imageView, str, resultCallback, i, i2, i3);
    }

    public static void loadRoundedImage$default(ImageLoader imageLoader, ImageView imageView, String str, float f, int i, int i2, int i3) {
        // Bit 4 sets a 100dp radius; bits 8 and 16 pick the default drawables.
        f = (i3 & 4) != 0 ? 100.0f : f;
        if ((i3 & 8) != 0) {
            i = defaultLoadingDrawableId;
        }
        if ((i3 & 16) != 0) {
            i2 = defaultFailureDrawableId;
        }
        imageLoader.loadRoundedImage(imageView, str, f, i, i2);
    }

    // the $default forms under the plain names callers use
    public static void loadImage(ImageLoader imageLoader, ImageView imageView, String str, int i, int i2, int i3) {
        loadImage$default(imageLoader, imageView, str, i, i2, i3);
    }

    public static void loadImageWithCallback(ImageLoader imageLoader, ImageView imageView, String str, Function2 resultCallback, int i, int i2, int i3, int i4) {
        loadImageWithCallback$default(imageLoader, imageView, str, resultCallback, i, i2, i3, i4);
    }

    public static void loadRoundedImage(ImageLoader imageLoader, ImageView imageView, String str, float f, int i, int i2, int i3) {
        loadRoundedImage$default(imageLoader, imageView, str, f, i, i2, i3);
    }

    public final void loadImage(ImageView imageView, String picPath) {
        loadImage(imageView, picPath, defaultLoadingDrawableId, defaultFailureDrawableId);
    }

    public final void loadImage(ImageView imageView, String picPath, int loadingDrawableId, int failureDrawableId) {
        x.image().bind(imageView, picPath, new ImageOptions.Builder().setLoadingDrawableId(loadingDrawableId).setFailureDrawableId(failureDrawableId).build());
    }

    public final void loadImageWithCallback(ImageView imageView, String picPath, Function2<? super Integer, ? super Integer, Unit> resultCallback, int size, int loadingDrawableId, int failureDrawableId) {
        // The size goes to ImageSizeCallback, which reports it as the width together with a
        // proportional height once the image loads.
        x.image().bind(imageView, picPath, new ImageOptions.Builder().setLoadingDrawableId(loadingDrawableId).setFailureDrawableId(failureDrawableId).build(), new ImageSizeCallback(resultCallback, size));
    }

    public final void loadRoundedImage(ImageView imageView, String picPath, float radius, int loadingDrawableId, int failureDrawableId) {
        // The radius is given in dp and converted to pixels. The image is cropped, and both the
        // placeholder and the image stretch with FIT_XY.
        x.image().bind(imageView, picPath, new ImageOptions.Builder().setRadius(DensityUtil.dip2px(radius)).setCrop(true).setPlaceholderScaleType(ImageView.ScaleType.FIT_XY).setImageScaleType(ImageView.ScaleType.FIT_XY).setLoadingDrawableId(loadingDrawableId).setFailureDrawableId(failureDrawableId).build());
    }
}
