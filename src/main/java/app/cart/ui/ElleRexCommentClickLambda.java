package app.cart.ui;

import com.example.beicaiyuan.view.ElleRex.ElleRexPingLunActivity;

import a.h.a.j;
import d.b.a.c_2;
import d.b.b.d_2;
import d.b.b.e_2;
import d.f;

public final class ElleRexCommentClickLambda extends e_2 implements c_2 {
	public final CommunityFragment fragment;

	public ElleRexCommentClickLambda(CommunityFragment fragment) {
		super(2);
		this.fragment = fragment;
	}

	@Override
	public Object a(Object boxedActionType, Object boxedPosition) {
		int actionType = ((Number) boxedActionType).intValue();
		int position = ((Number) boxedPosition).intValue();
		if (actionType == 0) {
			ElleRexPingLunActivity.ElleRexPingLunLauncher companion = ElleRexPingLunActivity.launcher;
			j receiver = fragment.getActivity();
			if (receiver == null) {
				d_2.a();
				throw null;
			}
			d_2.a(receiver, "activity!!");
			CommunityFragment community = fragment;
			ElleRexPingLunActivity.ElleRexPingLunLauncher.launch(
				companion,
				receiver,
				community,
				community.items.get(position).id,
				0,
				8);
		}
		return f.a;
	}
}
