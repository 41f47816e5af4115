package app.cart.ui;

import android.view.ViewGroup;
import android.widget.ImageView;

import d.b.a.c_2;
import d.b.b.e_2;
import d.f;

public final class ThumbnailHeightLambdaB extends e_2 implements c_2 {
	public final ImageView imageView;

	public ThumbnailHeightLambdaB(ImageView imageView) {
		super(2);
		this.imageView = imageView;
	}

	@Override
	public Object a(Object boxedWidth, Object boxedHeight) {
		((Number) boxedWidth).intValue();
		int intHeight = ((Number) boxedHeight).intValue();
		ViewGroup.LayoutParams layoutParam;
		final ImageView imgTuPian = imageView;
		layoutParam = imgTuPian.getLayoutParams();
		layoutParam.height = intHeight;
		imgTuPian.setLayoutParams(layoutParam);
		return f.a;
	}
}
