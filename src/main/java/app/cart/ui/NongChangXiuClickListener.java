package app.cart.ui;

import android.view.View;

import com.example.beicaiyuan.view.ShouYe.ZhiBo.ZhiBoLieBiao.ZhiBoLieBiaoActivity;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

//农场秀: the farm is shown through the live and radio programmes (产地直播), so this opens their list
public final class NongChangXiuClickListener implements View.OnClickListener {
	public final HomeFragment fragment;

	public NongChangXiuClickListener(HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View it) {
		FragmentActivity receiver = fragment.getActivity();
		if (receiver == null) {
			Intrinsics.throwNpe();
			throw null;
		}
		ZhiBoLieBiaoActivity.launcher.start(receiver, fragment, 0);
	}
}
