package app.cart.ui;

import com.example.mylibrary.XUtils.View.MyRefresView;

import d.b.a.b_2;
import d.b.b.e_2;
import d.f;

public final class ElleRexRefreshOnResultLambda extends e_2 implements b_2 {
	public final CommunityFragment fragment;

	public ElleRexRefreshOnResultLambda(CommunityFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	public Object a(Object isResultOK) {
		if ((Boolean) isResultOK) {
			CommunityFragment.setPage(fragment, 0);
			fragment.requestPage(MyRefresView.RefreshMode.REFRESH);
		}
		return f.a;
	}
}
