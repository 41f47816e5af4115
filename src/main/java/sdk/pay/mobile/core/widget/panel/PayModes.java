package sdk.pay.mobile.core.widget.panel;

/**
 * Pay modes of the card panel; the default mode pays through the plugin's own pay page.
 */
public final class PayModes {
    public static final Integer defaultMode = 0;
}
