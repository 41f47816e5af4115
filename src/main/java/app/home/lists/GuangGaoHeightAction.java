/*
 * Resizes the ad image to a height handed in by an ad-loading callback. The image is reached
 * through the host callback's activity, so that activity's layout must contain the image.
 */
package app.home.lists;

import android.view.ViewGroup;
import android.widget.ImageView;

import app.ids.ViewIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Applies the reported height to the ad image
public final class GuangGaoHeightAction extends Lambda implements Function2 {
    public final AdLoadCallback host;

    public GuangGaoHeightAction(AdLoadCallback adLoadCallback) {
        super(2);
        this.host = adLoadCallback;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ((Number) obj).intValue();
        // The height is the second argument, in whatever units the caller supplies. Only the
        // height of the image's existing layout params changes; the width is left as it was.
        int height = ((Number) obj2).intValue();
        ImageView img = (ImageView) this.host.activity.findCachedView(ViewIds.actGuangGaoImgTuPian);
        Intrinsics.checkExpressionValueIsNotNull(img, "actGuangGaoImgTuPian");
        ViewGroup.LayoutParams layoutParams = img.getLayoutParams();
        layoutParams.height = height;
        ImageView img2 = (ImageView) this.host.activity.findCachedView(ViewIds.actGuangGaoImgTuPian);
        Intrinsics.checkExpressionValueIsNotNull(img2, "actGuangGaoImgTuPian");
        // Setting the params again makes the view request a new layout. Changing the height field
        // alone would not trigger a relayout.
        img2.setLayoutParams(layoutParams);
        return Unit.INSTANCE;
    }
}
