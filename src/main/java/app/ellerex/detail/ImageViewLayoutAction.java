/*
 * Resizes a given ImageView once the loader reports two sizes, using the first as the width and
 * the second as the height in new LinearLayout parameters.
 */
package app.ellerex.detail;

import android.widget.ImageView;
import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ImageViewLayoutAction extends Lambda implements Function2 {
  public final ImageView imageView;

  public ImageViewLayoutAction(ImageView imageView) {
    super(2);
    this.imageView = imageView;
  }

  @Override
  public Object invoke(Object before, Object after) {
    imageView.setLayoutParams(new LinearLayout.LayoutParams(((Number)before).intValue(), ((Number)after).intValue()));
    return Unit.INSTANCE;
  }
}
