/*
 * No-argument callback that finds the MyRefresView in the community fragment's view. It passes the
 * refresh mode captured at construction to that view through update$default, together with false,
 * 0, two nulls and 28.
 */
package app.cart.ui;

import com.example.beicaiyuan.R;
import com.example.mylibrary.XUtils.View.MyRefresView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ElleRexRefreshLambda extends Lambda<Unit> implements Function0<Unit> {
	public final CommunityFragment fragment;
	/**
	 * Fixed at construction, so the same mode is passed on every invocation.
	 */
	public final MyRefresView.RefreshMode refreshCallback;

	public ElleRexRefreshLambda(CommunityFragment fragment, MyRefresView.RefreshMode refreshCallback) {
		super(0);
		this.fragment = fragment;
		this.refreshCallback = refreshCallback;
	}

	@Override
	public Unit invoke() {
		// The view is looked up on every call, so fragment.mView must be inflated when this runs.
		MyRefresView elleRexXListView = (MyRefresView) fragment.mView.findViewById(R.id.fragElleRexMyRefreshView);

		MyRefresView.update$default(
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
