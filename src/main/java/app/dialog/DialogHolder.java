/*
 * Static fields holding one dialog, a request code and layout parameters, shared by every caller.
 */
package app.dialog;

import android.app.Dialog;
import android.widget.RelativeLayout;

public final class DialogHolder {
    public static Dialog dialog;
    public static int requestCode;
    public static RelativeLayout.LayoutParams layoutParams;
}
