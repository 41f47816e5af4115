/*
 * Click listener that opens the message list screen from MineFragment, passing its activity, the
 * fragment and 0; it throws if the fragment has no activity.
 */
package app.cart.ui;

import android.view.View;

import java.util.Objects;

import com.example.beicaiyuan.view.ShouYe.XiaoXi.XiaoXiLieBiaoActivity;

/** 打开消息点击处理。 */
public final class XiaoXiOpenClick implements View.OnClickListener {

	public final MineFragment owner;

	public XiaoXiOpenClick(MineFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// 点击消息，进入消息界面

		XiaoXiLieBiaoActivity.Companion.start(Objects.requireNonNull(owner.getActivity()),owner,0);

	}
}
