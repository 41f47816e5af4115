/*
 * Maps each RefreshMode ordinal to a switch case number: REFRESH maps to 1, LOAD_MORE maps to 2,
 * and any other mode stays 0.
 */
package app.ui.head;

import com.example.mylibrary.XUtils.View.MyRefresView;

public final class RefreshModeMapping {
    public static final int[] $SwitchMap$com$example$mylibrary$XUtils$View$MyRefresView$Mode = new int[MyRefresView.RefreshMode.values().length];

    static {
        $SwitchMap$com$example$mylibrary$XUtils$View$MyRefresView$Mode[MyRefresView.RefreshMode.REFRESH.ordinal()] = 1;
        $SwitchMap$com$example$mylibrary$XUtils$View$MyRefresView$Mode[MyRefresView.RefreshMode.LOAD_MORE.ordinal()] = 2;
    }
}
