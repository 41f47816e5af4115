package app.bridge;

import android.os.Bundle;

/**
 * Receiver of one reply from the service: either a result Bundle or an error code and text.
 */
public abstract class BaseCallback {

    public abstract void onResult(final Bundle data);

    public abstract void onError(final String errorCode, final String errorDesc);
}
