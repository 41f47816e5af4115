package app.cart.ui;

import com.example.beicaiyuan.R;
import com.example.mylibrary.XUtils.View.MyRefresView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ElleRexRefreshLambda extends Lambda implements Function0 {
	public final CommunityFragment fragment;
	public final MyRefresView.RefreshMode refreshCallback;

	public ElleRexRefreshLambda(CommunityFragment fragment, MyRefresView.RefreshMode refreshCallback) {
		super(0);
		this.fragment = fragment;
		this.refreshCallback = refreshCallback;
	}

	@Override
	public Object invoke() {
		MyRefresView elleRexXListView = (MyRefresView) CommunityFragment.getMView(fragment).findViewById(R.id.fragElleRexMyRefreshView);

		MyRefresView.setRefreshMode(
			elleRexXListView,
			this.refreshCallback,
			false,
			0,
			null,
			null,
			28);
		return Unit.INSTANCE;
	}
}
