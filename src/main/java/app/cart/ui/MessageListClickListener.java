/*
 * Opens the message list screen on click through the activity's companion start method, passing
 * the host activity, the fragment and 0.
 */
package app.cart.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.example.beicaiyuan.view.ShouYe.XiaoXi.XiaoXiLieBiaoActivity;

import kotlin.jvm.internal.Intrinsics;

//launches the message list activity
public final class MessageListClickListener implements View.OnClickListener {
    public MessageListClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public final HomeFragment fragment;

    @Override
    public final void onClick(View view) {
        XiaoXiLieBiaoActivity.Companion companion = XiaoXiLieBiaoActivity.Companion;
        FragmentActivity activity = fragment.getActivity();
        // A click that arrives after the fragment has been detached throws here.
        if (activity == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
        companion.start(activity,fragment, 0);
    }
}
