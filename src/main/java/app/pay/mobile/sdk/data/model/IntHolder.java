package app.pay.mobile.sdk.data.model;

/**
 * The status code of a card check that passed.
 */
public final class IntHolder {
    public static Integer value = 0;
}
