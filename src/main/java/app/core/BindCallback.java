package app.core;

/**
 * Hears how a TSM service request ended. Once the service has answered, the payment goes on in the UnionPay plugin; a
 * failure is kept and leaves the launch to TsmLauncher.
 */
public final class BindCallback {
    public String errorCode;
    public String errorDesc;

    /** The service is connected: the pending payment is launched. */
    public void onResult() {
        BaseField.resultCode = 1;
        PayConfig.launch();
    }

    /** The request failed with code ("01" version too low, "03" bind failed, "04" not installed) and desc. */
    public void onError(String code, String desc) {
        errorCode = code;
        errorDesc = desc;
        BaseField.resultCode = 1;
    }
}
