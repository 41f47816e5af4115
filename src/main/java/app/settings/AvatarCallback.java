/*
 * Handles the response of an avatar upload. On success it stores the returned "headportraiturl" in
 * the application user under "memberPhoto". On success and failure alike, it then loads
 * user.avatar as a rounded image into the settings avatar view. It reaches the settings activity
 * through the UploadPathCallback that created it.
 */
package app.settings;

import android.widget.ImageView;

import app.ids.ViewIds;
import app.model.UserProfile;
import app.net.JsonHelper;
import app.net.api.ResponseHelper;
import app.ui.widget.ImageLoader;

import com.example.beicaiyuan.Base.MyApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class AvatarCallback extends Lambda implements Function1 {

   /**
    * Creating UploadPathCallback; its activity field supplies the context for parsing and the
    * avatar view.
    */
   public final UploadPathCallback parent;

   @Override
   public final Object invoke(Object result) {
      String resultStr = (String)result;
      Intrinsics.checkParameterIsNotNull(resultStr, "resultStr");
      JSONObject data = ResponseHelper.parseResult$default(ResponseHelper.instance, this.parent.activity, resultStr, false, false, 12);
      if(ResponseHelper.instance.isSuccess()) {
         // The user field is updated only on success, before the image is reloaded below.
         MyApplication.getInstance().putUserField(this.parent.activity, "memberPhoto", JsonHelper.instance.getString(data, "headportraiturl"));
      }

      // This runs on failure too, so the view shows whatever user.avatar holds at that moment.
      ImageLoader loader = ImageLoader.instance;
      ImageView avatarView = (ImageView)this.parent.activity.findCachedView(ViewIds.actSheZhiImgTouXiang);
      Intrinsics.checkExpressionValueIsNotNull(avatarView, "actSheZhiImgTouXiang");
      UserProfile user = MyApplication.getInstance().user;
      // With no user in the application, NullPointerException is thrown and no image is loaded.
      if(user == null) {
         Intrinsics.throwNpe();
      }

      ImageLoader.loadRoundedImage$default(loader, avatarView, user.avatar, 0.0F, 0, 0, 28);
      return Unit.INSTANCE;
   }

   public AvatarCallback(UploadPathCallback parent) {
      super(1);
      this.parent = parent;
   }
}
