package app.res;

import com.example.beicaiyuan.R;

/**
 * Style handles of the dialog windows and their animations, as aapt numbers them.
 */
public final class ResStyle {
    public static final int bantongming_background_dialog = R.style.bantongming_background_dialog;
    public static final int dialog_bottom_animation = R.style.dialog_bottom_animation;
    public static final int dialog_center_animation = R.style.dialog_center_animation;
    public static final int up_pic_dialog = R.style.up_pic_dialog;
}
