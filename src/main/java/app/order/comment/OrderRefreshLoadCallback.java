/*
 * Turns a refresh-view request into a data load. true resets pageNo to 1 and calls loadData with
 * REFRESH, while false keeps pageNo and calls loadData with LOAD_MORE.
 */
package app.order.comment;

import com.example.beicaiyuan.view.WoDe.DingDan.DingDanActivity;
import com.example.mylibrary.XUtils.View.MyRefresView.RefreshMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OrderRefreshLoadCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {

	public final DingDanActivity activity;

	@Override
	public Unit invoke(Boolean reload) {
		DingDanActivity targt;
		RefreshMode mode;
		// reload is unboxed here, so a null Boolean throws NullPointerException.
		if (reload) {
			this.activity.pageNo = 1;
			targt = this.activity;
			mode = RefreshMode.REFRESH;
		} else {
			targt = this.activity;
			mode = RefreshMode.LOAD_MORE;
		}
		targt.loadData(mode);
		return Unit.INSTANCE;
	}

	public OrderRefreshLoadCallback(DingDanActivity activity) {
		super(1);
		this.activity = activity;
	}
}
