/*
 * Two-argument callback for the community fragment. Both arguments arrive boxed and are unboxed as
 * ints, and only action type 0 has an effect: it opens the comment screen for the item at the
 * given position. Every call returns Unit.
 */
package app.cart.ui;

import com.example.beicaiyuan.view.ElleRex.ElleRexPingLunActivity;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ElleRexCommentClickLambda extends Lambda<Unit> implements Function2<Object, Object, Unit> {
	public final CommunityFragment fragment;

	public ElleRexCommentClickLambda(CommunityFragment fragment) {
		super(2);
		this.fragment = fragment;
	}

	@Override
	public Unit invoke(Object boxedActionType, Object boxedPosition) {
		int actionType = ((Number) boxedActionType).intValue();
		int position = ((Number) boxedPosition).intValue();
		// Any action type other than 0 is ignored, and the call just returns Unit.
		if (actionType == 0) {
			ElleRexPingLunActivity.ElleRexPingLunLauncher companion = ElleRexPingLunActivity.launcher;
			FragmentActivity receiver = fragment.getActivity();
			// When the fragment has no host activity, action 0 throws a NullPointerException.
			if (receiver == null) {
				Intrinsics.throwNpe();
				throw null;
			}
			Intrinsics.checkNotNullExpressionValue(receiver, "activity!!");
			CommunityFragment community = fragment;
			// The id is read from fragment.items at position, so position must index an existing
			// entry; for example, position 2 opens comments for items.get(2).id.
			ElleRexPingLunActivity.ElleRexPingLunLauncher.launch$default(
				companion,
				receiver,
				community,
				community.items.get(position).id,
				0,
				8);
		}
		return Unit.INSTANCE;
	}
}
