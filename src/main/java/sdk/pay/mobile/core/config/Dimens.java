package sdk.pay.mobile.core.config;

/**
 * Sizes and colours of the pay pages. Text sizes are in sp, the others in pixels.
 */
public final class Dimens {
    public static float noticeTextSize = 14.0f;
    public static float smallTextSize = 12.0f;
    public static float textSize = 15.0f;
    public static float inputTextSize = 16.0f;
    public static float titleSize = 18.0f;
    public static int padding = 20;
    /** Height unit of the NFC page's layers (logo, tips, body). */
    public static int unit = 60;
    public static int colorNormal = 0xff0161bc;
    public static int colorPressed = 0xff014a8f;
    public static int colorDisabled = 0xffb0b0b0;
}
