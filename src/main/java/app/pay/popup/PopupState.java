package app.pay.popup;

import android.content.Context;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

import app.ui.view.UPViewBase;

/**
 * The area-code picker of a phone field: the popup list, the chosen position and the view that
 * shows the chosen code.
 */
public class PopupState {
    /** The area codes, in list order (without the list's header rows). */
    public static List<String> areaCodeList;

    public Context context;
    public String eventPrefix;
    public PopupWindow popupWindow;
    public TextView areaCodeView;
    public int selectedIndex;
    public AreaCodes areaCodes = new AreaCodes();

    public void trackClick(Context context, String event, String[] keys, Object[] values) {
        UPViewBase.trackEvent(context, event, keys, values);
    }

    /** The popup list's rows: headers first, then one row per area code. */
    public static class AreaCodes {
        public int headers;
        public int selectedPosition;

        public int headerCount() {
            return headers;
        }
    }
}
