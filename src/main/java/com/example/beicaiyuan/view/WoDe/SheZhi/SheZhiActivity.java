/*
 * Runs the settings screen for the current user. onCreate fills the avatar, real name and nickname
 * from MyApplication's user and attaches a listener holding this activity to each control. A
 * permission result with code 1 opens PhotoPicker; the pick comes back through onActivityResult
 * and goes to UploadPathCallback. Nickname saving and logout are ApiClient calls whose results go
 * to callback objects given this activity. The static forwarders run the same calls on a given
 * instance.
 */
package com.example.beicaiyuan.view.WoDe.SheZhi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.base.BaseActivity;
import app.dialog.MessageDialog;
import app.dialog.PhotoPicker;
import app.ui.widget.ImageLoader;
import app.ids.ViewIds;
import app.net.api.ApiClient;
import app.model.UserProfile;
import app.settings.AboutClickListener;
import app.settings.CameraPermissionClickListener;
import app.settings.ChangePasswordClickListener;
import app.settings.ClearCacheClickListener;
import app.settings.LogoutCallback;
import app.settings.LogoutClickListener;
import app.settings.NicknameClickListener;
import app.settings.NicknameUpdateCallback;
import app.core.main.view.mine.settings.OpenSettingsClickListener;
import app.settings.UploadPathCallback;

import com.example.beicaiyuan.Base.MyApplication;
import com.example.beicaiyuan.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import org.xutils.common.util.DensityUtil;

public final class SheZhiActivity extends BaseActivity {
  public static final Companion Companion = new Companion(null);
  public HashMap _$_findViewCache;

  /**
   * Sends the new nickname through ApiClient. Any change to the screen after the reply is left to
   * NicknameUpdateCallback.
   */
  public final void saveNickname(String str) {
    ApiClient.INSTANCE.updateNickname(this, str, new NicknameUpdateCallback(this), null);
  }

  /**
   * Sends the logout request. What happens after the reply is decided by LogoutCallback.
   */
  public final void logout() {
    ApiClient.INSTANCE.logout(this, new LogoutCallback(this), null);
  }

  @Override
  public void onActivityResult(int i, int i2, Intent intent) {
    super.onActivityResult(i, i2, intent);
    // Only RESULT_OK (-1) is passed on, so cancelled picks are ignored. The request code lets
    // PhotoPicker tell which pick finished. The screen width fills both size arguments, so on a
    // 1080-pixel-wide screen both are 1080.
    if (i2 == -1) {
      PhotoPicker.handleResult$default(PhotoPicker.INSTANCE, this, null, i, intent, new UploadPathCallback(this), DensityUtil.getScreenWidth(), DensityUtil.getScreenWidth(), 2);
    }
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.activity_she_zhi);
    setFullScreen(false);
    ImageLoader imageLoader = ImageLoader.INSTANCE;
    ImageView imageView = (ImageView) _$_findCachedViewById(ViewIds.actSheZhiImgTouXiang);
    Intrinsics.checkExpressionValueIsNotNull(imageView, "actSheZhiImgTouXiang");
    UserProfile user = MyApplication.getInstance().user;
    // A missing user ends in the NullPointerException below. This screen therefore needs a user to
    // be set on MyApplication before it opens.
    if (user != null) {
      // head_normal fills both fallback image slots, so an empty or failing avatar URL shows the
      // default head.
      ImageLoader.loadRoundedImage$default(imageLoader, imageView, user.avatar, 0.0f, R.mipmap.head_normal, R.mipmap.head_normal, 4);
      TextView textView = (TextView) _$_findCachedViewById(ViewIds.actSheZhiTvYongHuMing);
      Intrinsics.checkExpressionValueIsNotNull(textView, "actSheZhiTvYongHuMing");
      UserProfile user2 = MyApplication.getInstance().user;
      // The user is read from MyApplication again for each field. The null checks here only matter
      // if the global changes after the check above.
      textView.setText(user2 != null ? user2.realName : null);
      TextView textView2 = (TextView) _$_findCachedViewById(ViewIds.actSheZhiTvNiCheng);
      Intrinsics.checkExpressionValueIsNotNull(textView2, "actSheZhiTvNiCheng");
      UserProfile user3 = MyApplication.getInstance().user;
      textView2.setText(user3 != null ? user3.nickname : null);
      TextView textView3 = (TextView) _$_findCachedViewById(ViewIds.actSheZhiTvBanBenHao);
      Intrinsics.checkExpressionValueIsNotNull(textView3, "actSheZhiTvBanBenHao");
      // The version label is a fixed string and is not read from package info. Each listener set
      // next receives this activity so it can call back into it.
      textView3.setText("v1.0.74");
      ((ImageView) _$_findCachedViewById(ViewIds.actSheZhiImgTouXiang)).setOnClickListener(new CameraPermissionClickListener(this));
      ((TextView) _$_findCachedViewById(ViewIds.actSheZhiTvXiuGaiNiCheng)).setOnClickListener(new NicknameClickListener(this));
      ((TextView) _$_findCachedViewById(ViewIds.actSheZhiTvMiMaSheZhi)).setOnClickListener(new ChangePasswordClickListener(this));
      ((TextView) _$_findCachedViewById(ViewIds.actSheZhiTvGuanYuBeiCaiYuan)).setOnClickListener(new AboutClickListener(this));
      ((TextView) _$_findCachedViewById(ViewIds.actSheZhiTvBanBenJianCe)).setOnClickListener(new ClearCacheClickListener(this));
      ((Button) _$_findCachedViewById(ViewIds.actSheZhiBtnTuiChuDengLu)).setOnClickListener(new LogoutClickListener(this));
      return;
    }
    Intrinsics.throwNpe();
    throw null;
  }

  @Override
  public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
    Intrinsics.checkParameterIsNotNull(strArr, "permissions");
    Intrinsics.checkParameterIsNotNull(iArr, "grantResults");
    // Only request code 1 is handled here; all other codes go to the base class.
    if (i == 1) {
      // Each result entry is handled on its own. A request covering two permissions could
      // therefore open the picker or the dialog twice.
      for (int i2 : iArr) {
        // 0 is PackageManager.PERMISSION_GRANTED.
        if (i2 == 0) {
          PhotoPicker.showPickDialog(PhotoPicker.INSTANCE, this, null, 2);
        } else {
          // On denial, a message dialog is shown whose button listener, OpenSettingsClickListener,
          // receives this activity.
          MessageDialog.show$default(MessageDialog.INSTANCE, this, null, "请在设置里面打开摄像头权限", null, new OpenSettingsClickListener(this), 0.0f, 0.0f, 0, null, 0, null, 0, false, 0.0f, 0, false, 65514);
        }
      }
      return;
    }
    super.onRequestPermissionsResult(i, strArr, iArr);
  }

  public static final void logoutAction(SheZhiActivity sheZhiActivity) {
    sheZhiActivity.logout();
  }

  public static final void nicknameAction(SheZhiActivity sheZhiActivity, String str) {
    sheZhiActivity.saveNickname(str);
  }

  /**
   * Same per-id view cache as above. A null lookup result is stored but not reused, so missing ids
   * are searched each time.
   */
  public View _$_findCachedViewById(int i) {
    if (this._$_findViewCache == null) {
      this._$_findViewCache = new HashMap();
    }
    View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
    if (view != null) {
      return view;
    }
    View findViewById = findViewById(i);
    this._$_findViewCache.put(Integer.valueOf(i), findViewById);
    return findViewById;
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
    }

    /**
     * With a fragment, the result for request code i returns to that fragment. Otherwise it
     * returns to the activity.
     */
    public final void start(Activity activity, Fragment fragment, int i) {
      Intrinsics.checkParameterIsNotNull(activity, "activity");
      Intent intent = new Intent(activity, SheZhiActivity.class);
      if (fragment == null) {
        activity.startActivityForResult(intent, i);
      } else {
        fragment.startActivityForResult(intent, i);
      }
    }
  }
}
