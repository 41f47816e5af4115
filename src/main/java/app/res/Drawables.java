/*
 * Holds named int identifiers, each a compile-time constant that the compiler copies into every
 * class reading it, so changing a value takes effect only after those readers are recompiled.
 */
package app.res;

public final class Drawables {

    public static final int back = 2131427329;

    public static final int dialog_correct = 2131427338;
    public static final int dialog_error = 2131427339;

    public static final int loading = 2131427365;

    public static final int no_data = 2131427373;
    public static final int pull_icon_big = 2131427377;
    public static final int pullup_icon_big = 2131427378;

    public static final int refresh_failed = 2131427386;

    public static final int refresh_succeed = 2131427387;
    public static final int tupian_add = 2131427417;


    public static final int zhiwen = 2131427459;
}
