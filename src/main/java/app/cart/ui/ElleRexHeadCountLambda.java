/*
 * Tints the community page header by a scroll amount. The boxed number is unboxed, capped at 1000
 * and passed with a color format pattern to MyHead.setBackgroundWithAlpha.
 */
package app.cart.ui;

import com.example.beicaiyuan.R;
import com.example.mylibrary.XUtils.View.MyHead;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ElleRexHeadCountLambda extends Lambda implements Function1 {
	public final CommunityFragment fragment;

	public ElleRexHeadCountLambda(CommunityFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	public Object invoke(Object boxedY) {
		int yUnit = ((Number) boxedY).intValue();
		// Caps the value at 1000: 1500 becomes 1000 and 400 stays 400, and anything below 1000,
		// negative values included, passes through unchanged.
		int alphaY = yUnit >= 1000 ? 1000 : yUnit;

		// The header is looked up in fragment.mView on every call, so the fragment's view must
		// exist when this runs.
		MyHead elleRexMyHead = (MyHead) fragment.mView.findViewById(R.id.fragElleRexMyHead);

		elleRexMyHead.setBackgroundWithAlpha("#%s3abc07", alphaY);
		return Unit.INSTANCE;
	}
}
