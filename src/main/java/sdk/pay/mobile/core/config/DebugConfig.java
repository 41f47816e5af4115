package sdk.pay.mobile.core.config;

/**
 * Switches of the pay pages.
 */
public final class DebugConfig {
    /** Page and event tracking (UPViewBase.trackEvent, trackPageStart/End); off unless a host turns it on. */
    public static boolean trackingEnabled = false;
    /** Read by InputFieldView when it builds its views; 0 is the normal build. */
    public static int debugFlag = 0;
    /** Bottom margin, in pixels, a popup's scroll view gets back when the popup closes. */
    public static int bottomMargin = 0;
}
