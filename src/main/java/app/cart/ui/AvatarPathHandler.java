/*
 * Starts an avatar upload for the path string it receives. It hands that string and the host
 * fragment's activity to ApiClient.uploadHeadportrait, with AvatarUploadResultHandler for the
 * response and NoOpAction as the other callback.
 */
package app.cart.ui;

import androidx.fragment.app.FragmentActivity;
import app.net.api.ApiClient;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AvatarPathHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final MineFragment this$0;

    public AvatarPathHandler(MineFragment mineFragment) {
        super(1);
        this.this$0 = mineFragment;
    }

    @Override
    public Unit invoke(String str) {
        ApiClient instance = ApiClient.INSTANCE;
        FragmentActivity activity = this.this$0.getActivity();
        // Throws NullPointerException when the fragment has no activity, so no upload is sent.
        if (activity != null) {
            instance.uploadHeadportrait(activity, str, new AvatarUploadResultHandler(this), NoOpAction.INSTANCE);
        } else {
            throw new NullPointerException();
        }
        return Unit.INSTANCE;
    }
}
