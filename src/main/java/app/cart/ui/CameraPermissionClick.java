/*
 * Handles a click from MineFragment. A logged-in user gets the photo picker once the camera
 * permission is held, and a guest is sent to the login screen. On API 23 and above without the
 * permission, the click only requests it with request code 1 and shows no picker.
 */
package app.cart.ui;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import java.util.Objects;

import app.dialog.PhotoPicker;
import com.example.beicaiyuan.Base.MyApplication;
import com.example.beicaiyuan.view.WoDe.DengLuZhuCe.DengLuActivity;

/** 相机权限点击处理。 */
public final class CameraPermissionClick implements View.OnClickListener {

	public final MineFragment owner;

	public CameraPermissionClick(MineFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		boolean hasPermission = false;
		if(MyApplication.getInstance().hasUser()){
			// 用户已经登录
			Activity activity = Objects.requireNonNull(owner.getActivity());
			if (Build.VERSION.SDK_INT >= 23) {
				// A result other than 0 (granted) means the permission is missing, so the picker
				// waits for a later click.
				if (activity.checkSelfPermission("android.permission.CAMERA") != 0) {
					// 没有相机权限时先申请
					if (owner == null) {
						activity.requestPermissions(new String[]{"android.permission.CAMERA"}, 1);
					} else {
						owner.requestPermissions(new String[]{"android.permission.CAMERA"}, 1);
					}
				} else {
					hasPermission = true;
				}
			} else {
				hasPermission = true;
			}
			if (hasPermission) {
				PhotoPicker.INSTANCE.showPickDialog(Objects.requireNonNull(owner.getActivity()), owner);
			}

		}else{//用户未登录
			DengLuActivity.Companion.launch$default(DengLuActivity.Companion, Objects.requireNonNull(owner.getActivity()), owner, 0, 4);
		}


	}
}
