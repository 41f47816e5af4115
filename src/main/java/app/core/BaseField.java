package app.core;

/**
 * State shared by the TSM connectors and TsmLauncher.
 */
public final class BaseField {
    /**
     * 0 while a TSM service request is pending (its BindCallback then launches the payment), 1 when the payment is to be
     * launched at once.
     */
    public static int resultCode = 1;

    private BaseField() {
    }
}
