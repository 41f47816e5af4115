/*
 * Handles taps on the community zone list by opening one of two zone screens for the tapped entry.
 * Adapter positions are one ahead of fragment.items, so position n reads items.get(n - 1). The
 * entry's pinned flag chooses between HuoDongZhuanQuActivity and ElleRexZhuanQuActivity. Both are
 * started with the host activity, the fragment, the entry's id and 0.
 */
package app.cart.ui;

import android.view.View;
import android.widget.AdapterView;

import com.example.beicaiyuan.view.ElleRex.HuoDongMoKuai.HuoDongZhuanQuActivity;
import com.example.beicaiyuan.view.ElleRex.ElleRexZhuanQuActivity;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ElleRexZoneItemClickListener implements AdapterView.OnItemClickListener {
	public final CommunityFragment fragment;

	public ElleRexZoneItemClickListener(CommunityFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onItemClick(AdapterView<?> adapterView, View itemView, int intPosition, long id) {
		// Positions 0 and below have no matching entry in items and are dropped; for example,
		// position 3 maps to items.get(2).
		if (intPosition <= 0) return;
		// Pinned entries open the activity zone, and all other entries open the community zone.
		if (fragment.items.get(intPosition - 1).pinned) {
			//活动专区
			HuoDongZhuanQuActivity.Companion companion = HuoDongZhuanQuActivity.Companion;
			FragmentActivity receiver = fragment.getActivity();
			// A fragment with no host activity makes the tap throw a NullPointerException; the
			// other branch behaves the same way.
			if (receiver == null) {
				Intrinsics.throwNpe();
				throw null;
			}
			Intrinsics.checkNotNullExpressionValue(receiver, "activity!!");
			CommunityFragment community = fragment;
			companion.start(
				receiver,
				community,
				community.items.get(intPosition - 1).id,
				0);
		} else {
			//社群专区
			ElleRexZhuanQuActivity.Companion companion = ElleRexZhuanQuActivity.Companion;
			FragmentActivity receiver = fragment.getActivity();
			if (receiver == null) {
				Intrinsics.throwNpe();
				throw null;
			}
			Intrinsics.checkNotNullExpressionValue(receiver, "activity!!");
			CommunityFragment community = fragment;
			companion.start(
				receiver,
				community,
				community.items.get(intPosition - 1).id,
				0);
		}
	}
}
