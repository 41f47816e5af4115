/*
 * Result callback for the community fragment. On true it resets paging to 0 and requests the list
 * again in REFRESH mode; on false it does nothing.
 */
package app.cart.ui;

import com.example.mylibrary.XUtils.View.MyRefresView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ElleRexRefreshOnResultLambda extends Lambda implements Function1 {
	public final CommunityFragment fragment;

	public ElleRexRefreshOnResultLambda(CommunityFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	public Object invoke(Object isResultOK) {
		// The argument is unboxed as a Boolean, so a null would throw a NullPointerException.
		if ((Boolean) isResultOK) {
			// The page is reset before the request, so requestPage sees page 0.
			fragment.page = 0;
			fragment.requestPage(MyRefresView.RefreshMode.REFRESH);
		}
		return Unit.INSTANCE;
	}
}
