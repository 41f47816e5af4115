package app.cart.ui;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.example.mylibrary.ErWeiMa.activity.CaptureActivity;

import kotlin.jvm.internal.Intrinsics;

//launches the QR scanner once the camera permission is granted, requesting it otherwise
public final class ScanClickListener implements View.OnClickListener {
    public ScanClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public final HomeFragment fragment;

    @Override
    public final void onClick(View view) {
        boolean z;
        Activity activity = fragment.getActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
        String str = "android.permission.CAMERA";
        if (activity == null) {
            Intrinsics.checkNotNullParameter(activity, "activity");
        }
        // Runtime permission checks exist only from API 23. Below that, the permission is granted
        // at install, so z is true and the scanner is started.
        if (Build.VERSION.SDK_INT >= 23) {
            // 0 is PERMISSION_GRANTED.
            if (activity.checkSelfPermission(str) != 0) {
                if (Build.VERSION.SDK_INT >= 23 && activity.checkSelfPermission(str) != 0) {
                    // Request code 2 marks this request in the activity's permission result. This
                    // click does not start the scanner after asking.
                    activity.requestPermissions(new String[]{str}, 2);
                }
                z = false;
            } else {
                z = true;
            }
        } else {
            z = true;
        }
        if (z) {
            FragmentActivity activity2 = fragment.getActivity();
            if (activity2 == null) {
                Intrinsics.throwNpe();
            }
            // Reached only when the camera permission was already granted.
            CaptureActivity.start(activity2, 0);
        }
    }
}
