package app.bridge;

/**
 * A request sent to the service and still waiting for its reply; the reply goes to callback.
 */
public final class PendingRequest {
    public final BaseCallback callback;

    public PendingRequest(final BaseCallback callback) {
        this.callback = callback;
    }
}
