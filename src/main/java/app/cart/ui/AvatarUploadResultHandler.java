/*
 * Handles the avatar upload response, reaching MineFragment through the enclosing
 * AvatarPathHandler. It parses the string, and on success saves the returned "headportraiturl"
 * value as the "memberPhoto" user field. It then redraws the header image as a rounded picture
 * from the app user's avatar.
 */
package app.cart.ui;

import androidx.fragment.app.FragmentActivity;
import android.widget.ImageView;
import app.model.UserProfile;
import app.net.JsonHelper;
import app.net.api.ResponseHelper;
import app.ui.widget.ImageLoader;
import com.example.beicaiyuan.Base.MyApplication;
import com.example.beicaiyuan.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.json.JSONObject;

public final class AvatarUploadResultHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final AvatarPathHandler this$0;

    public AvatarUploadResultHandler(AvatarPathHandler avatarPathHandler) {
        super(1);
        this.this$0 = avatarPathHandler;
    }

    @Override
    public Unit invoke(String str) {
        ResponseHelper responseHelper = ResponseHelper.instance;
        FragmentActivity activity = this.this$0.this$0.getActivity();
        if (activity == null) {
            throw new NullPointerException();
        }
        JSONObject parseResult = ResponseHelper.parseResult$default(responseHelper, activity, str, false, false, 12);
        // Success is read from the shared ResponseHelper.instance right after this response was
        // parsed, so the check has to follow the parse call.
        if (ResponseHelper.instance.isSuccess()) {
            MyApplication instance = MyApplication.getInstance();
            FragmentActivity activity1 = this.this$0.this$0.getActivity();
            if (activity1 != null) {
                instance.putUserField(activity1, "memberPhoto", JsonHelper.instance.getString(parseResult, "headportraiturl"));
            } else {
                throw new NullPointerException();
            }
        }
        // The image reload runs whether or not the upload succeeded. It reads MyApplication's
        // user, and a null user throws NullPointerException.
        ImageLoader imageLoader = ImageLoader.instance;
        ImageView imageView = (ImageView) MineFragment.getHeadView(this.this$0.this$0).findViewById(R.id.listWoDeHeadImgTouXiang);
        UserProfile user = MyApplication.getInstance().user;
        if (user == null) {
            throw new NullPointerException();
        }
        ImageLoader.loadRoundedImage$default(imageLoader, imageView, user.avatar, 0.0f, 0, 0, 28);
        return Unit.INSTANCE;
    }
}
