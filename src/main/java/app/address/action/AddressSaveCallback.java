/*
 * Handles the server reply to an address save: ResponseHelper parses it against the activity, and
 * only when that parse reports success is the activity finished through finishWithResult with
 * null.
 */
package app.address.action;

import com.example.beicaiyuan.view.WoDe.DiZhiGuanLi.DiZhiXinZengActivity;

import app.base.BaseActivity;
import app.net.api.ResponseHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddressSaveCallback extends Lambda<Unit> implements Function1<String, Unit> {

	public final DiZhiXinZengActivity activity;

	@Override
	public Unit invoke(String resultStr) {
		// A null reply fails fast through the Kotlin null check and is never parsed.
		if (resultStr == null) {
			Intrinsics.checkNotNullParameter(resultStr, "resultStr");
			throw null;
		}
		ResponseHelper.parseResult$default(
			ResponseHelper.instance,
			activity, resultStr, false, false, 12
		);

		if (ResponseHelper.instance.isSuccess()) {
			activity.finishWithResult(null);
		}

		return Unit.INSTANCE;
	}

	public AddressSaveCallback(DiZhiXinZengActivity activity) {
		super(1);
		this.activity = activity;
	}
}
