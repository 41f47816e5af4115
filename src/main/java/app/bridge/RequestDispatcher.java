package app.bridge;

import android.os.Bundle;

import java.util.HashMap;

/**
 * Keeps the requests waiting for a reply: one table per request type, keyed by
 * String.valueOf(requestId), and one pending flag per type that is set while the type has
 * requests in flight.
 */
public class RequestDispatcher {
    /**
     * Request types run from 0 to 16 (16 is the ItemBundle reply).
     */
    public static final int TYPE_COUNT = 17;

    public final HashMap[] requests = new HashMap[TYPE_COUNT];
    public final int[] pendingFlags = new int[TYPE_COUNT];

    /**
     * The table of owner's waiting requests of this type, created empty on first use.
     */
    public static HashMap requestsOf(final RequestDispatcher owner, final int type) {
        if (null == owner.requests[type]) {
            owner.requests[type] = new HashMap();
        }
        return owner.requests[type];
    }

    /**
     * Hands the reply to the request's callback; a request that is no longer known (null) or has
     * no callback drops the reply.
     */
    public static void deliver(final PendingRequest request, final Bundle data) {
        if ((null != request) && (null != request.callback)) {
            request.callback.onResult(data);
        }
    }

    /**
     * The service sends the "result" payload as plain Base64 text, so it is handed on as it came.
     */
    public static String unwrapPayload(final String value) {
        return value;
    }
}
