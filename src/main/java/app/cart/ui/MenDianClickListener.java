package app.cart.ui;

import android.app.Activity;
import android.view.View;

import com.example.beicaiyuan.view.ShouYe.MenDian.MenDianActivity;

import kotlin.jvm.internal.Intrinsics;

//opens the store map once the location permission is granted, requesting it otherwise
public final class MenDianClickListener implements View.OnClickListener {
    public MenDianClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public final HomeFragment fragment;

    @Override
    public final void onClick(View view) {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
        }
        String str = "android.permission.ACCESS_COARSE_LOCATION";
        // 0 is PERMISSION_GRANTED.
        if (activity.checkSelfPermission(str) != 0) {
            // Request code 1 comes back to HomeFragment.onRequestPermissionsResult, which opens
            // the store map when granted and shows the settings dialog when denied.
            fragment.requestPermissions(new String[]{str}, 1);
        } else {
            MenDianActivity.companion.start(activity, null, 0);
        }
    }
}
