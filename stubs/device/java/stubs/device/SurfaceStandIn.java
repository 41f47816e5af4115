// Stand-in for the phone's display surfaces (android.view.SurfaceView, a Robolectric shadow): as on a device, a
// SurfaceView's surface is created once the view is attached to a window, and its holder's callbacks hear
// surfaceCreated (Robolectric's own shadow never creates one). Used with CameraStandIn, whose preview needs it.
package stubs.device;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

import java.util.ArrayList;

@Implements(SurfaceView.class)
public class SurfaceStandIn extends ShadowSurfaceView {
    @Implementation
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        FakeSurfaceHolder holder = getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
    }
}
