/*
 * Two-argument callback that sets the captured image view's layout height to the second boxed
 * number. For example, the arguments (320, 180) give a height of 180, and the view's width is left
 * as it was.
 */
package app.cart.ui;

import android.view.ViewGroup;
import android.widget.ImageView;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ThumbnailHeightLambdaA extends Lambda implements Function2 {
	public final ImageView imageView;

	public ThumbnailHeightLambdaA(ImageView imageView) {
		super(2);
		this.imageView = imageView;
	}

	@Override
	public Object invoke(Object boxedWidth, Object boxedHeight) {
		((Number) boxedWidth).intValue();
		int intHeight = ((Number) boxedHeight).intValue();
		ViewGroup.LayoutParams layoutParam;

		final ImageView imgTuPian = imageView;
		layoutParam = imgTuPian.getLayoutParams();
		layoutParam.height = intHeight;
		// Passing the params back through setLayoutParams makes the view lay out again with the
		// new height; changing the field alone would not.
		imgTuPian.setLayoutParams(layoutParam);
		return Unit.INSTANCE;
	}
}
