package app.cart.ui;

import com.example.beicaiyuan.R;
import com.example.mylibrary.XUtils.View.MyHead;

import d.b.a.b_2;
import d.b.b.e_2;
import d.f;

public final class ElleRexHeadCountLambda extends e_2 implements b_2 {
	public final CommunityFragment fragment;

	public ElleRexHeadCountLambda(CommunityFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	public Object a(Object boxedY) {
		int yUnit = ((Number) boxedY).intValue();
		int alphaY = yUnit >= 1000 ? 1000 : yUnit;

		MyHead elleRexMyHead = (MyHead) CommunityFragment.getMView(fragment).findViewById(R.id.fragElleRexMyHead);

		elleRexMyHead.setBackgroundWithAlpha("", alphaY);
		return f.a;
	}
}
