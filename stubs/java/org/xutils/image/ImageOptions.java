// Stand-in for the xUtils3 class org.xutils.image.ImageOptions, written from the app's callers
// (app.ui.widget.ImageLoader).
package org.xutils.image;

import android.widget.ImageView;

public class ImageOptions {
    int loadingDrawableId;
    int failureDrawableId;
    int radius;
    boolean crop;
    ImageView.ScaleType placeholderScaleType;
    ImageView.ScaleType imageScaleType;

    ImageOptions() {
    }

    public static class Builder {
        private final ImageOptions options = new ImageOptions();

        /** Shown while the image loads; 0 shows nothing new. */
        public Builder setLoadingDrawableId(int loadingDrawableId) {
            options.loadingDrawableId = loadingDrawableId;
            return this;
        }

        /** Shown when the load fails; 0 leaves the view as it is. */
        public Builder setFailureDrawableId(int failureDrawableId) {
            options.failureDrawableId = failureDrawableId;
            return this;
        }

        /** Corner radius in pixels. */
        public Builder setRadius(int radius) {
            options.radius = radius;
            return this;
        }

        /** Centre-crops the image to the view's size before the corners are rounded. */
        public Builder setCrop(boolean crop) {
            options.crop = crop;
            return this;
        }

        public Builder setPlaceholderScaleType(ImageView.ScaleType placeholderScaleType) {
            options.placeholderScaleType = placeholderScaleType;
            return this;
        }

        public Builder setImageScaleType(ImageView.ScaleType imageScaleType) {
            options.imageScaleType = imageScaleType;
            return this;
        }

        public ImageOptions build() {
            ImageOptions built = new ImageOptions();
            built.loadingDrawableId = options.loadingDrawableId;
            built.failureDrawableId = options.failureDrawableId;
            built.radius = options.radius;
            built.crop = options.crop;
            built.placeholderScaleType = options.placeholderScaleType;
            built.imageScaleType = options.imageScaleType;
            return built;
        }
    }
}
