// Stand-in for the phone's runtime-permission dialog under Robolectric: the user answers the request an activity made
// last with Allow or Deny for all it asked, and the system hands the answer back the way a device does (the activity's
// permission result, through dispatchActivityResult, which also ends the pending request). Allowed permissions stay
// granted to the app.
package stubs.device;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

public final class PermissionDialog {
    private PermissionDialog() {
    }

    /** Answers the last permission request of the activity; false when it asked for nothing. */
    public static boolean answer(Activity activity, boolean allow) {
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null) return false;
        if (allow) shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        Intent answer = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "dispatchActivityResult",
                from(String.class, "@android:requestPermissions:"), from(int.class, request.requestCode),
                from(int.class, Activity.RESULT_OK), from(Intent.class, answer), from(String.class, "permission dialog"));
        return true;
    }
}
