package app.cart.ui;

import com.example.beicaiyuan.R;
import com.example.mylibrary.XUtils.View.MyRefresView;

import d.b.a.a_2;
import d.b.b.e_2;
import d.f;

public final class ElleRexRefreshLambda extends e_2 implements a_2 {
	public final CommunityFragment fragment;
	public final MyRefresView.RefreshMode refreshCallback;

	public ElleRexRefreshLambda(CommunityFragment fragment, MyRefresView.RefreshMode refreshCallback) {
		super(0);
		this.fragment = fragment;
		this.refreshCallback = refreshCallback;
	}

	@Override
	public Object a() {
		MyRefresView elleRexXListView = (MyRefresView) CommunityFragment.getMView(fragment).findViewById(R.id.fragElleRexMyRefreshView);

		MyRefresView.setRefreshMode(
			elleRexXListView,
			this.refreshCallback,
			false,
			0,
			null,
			null,
			28);
		return f.a;
	}
}
