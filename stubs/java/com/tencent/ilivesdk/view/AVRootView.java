// Stand-in for the Tencent iLive SDK class com.tencent.ilivesdk.view.AVRootView, written from the app's callers
// (ZhiBoActivity, layout activity_zhi_bo). No video is rendered into it.
package com.tencent.ilivesdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AVRootView extends FrameLayout {
    private boolean autoOrientation = true;

    public AVRootView(Context context) {
        super(context);
    }

    public AVRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAutoOrientation(boolean autoOrientation) {
        this.autoOrientation = autoOrientation;
    }
}
