package app.base.lib;

import com.example.beicaiyuan.R;

/**
 * Attribute handles of the refresh styleable that MyRefresView reads. refresh is the attribute
 * array for obtainStyledAttributes, the other two are indexes into the TypedArray it returns.
 */
public final class AttrIds {
    public static final int[] refresh = R.styleable.refresh;
    public static final int refresh_type = R.styleable.refresh_refresh_type;
    public static final int refresh_no_data_text = R.styleable.refresh_refresh_no_data_text;
}
