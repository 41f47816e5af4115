package sdk.pay.mobile.core.util;

/**
 * Key names of the tracked events; each list matches the values tracked with it.
 */
public final class StringConstants {
    /** A failed reply: its "resp" code and "msg" text. */
    public static final String[] errorKeys = {"resp", "msg"};
    /** The chosen installment's position. */
    public static final String[] category = {"position"};
}
