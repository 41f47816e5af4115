/*
 * Two int identifiers, 2131492864 and 2131492865, one apart, held as compile-time constants.
 */
package app.res;

public final class Raws {

    public static final int beep = 2131492864;
    public static final int city = 2131492865;
}
