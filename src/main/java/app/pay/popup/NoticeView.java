package app.pay.popup;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONObject;

import sdk.pay.mobile.core.util.JsonFields;

/**
 * A notice line under the card panel: prefix followed by the notice's "label".
 */
public final class NoticeView extends LinearLayout {
    public TextView textView;

    public NoticeView(Context context, JSONObject notice, String prefix) {
        super(context);
        textView = new TextView(context);
        textView.setText(prefix + JsonFields.getString(notice, "label"));
        addView(textView, new LayoutParams(-1, -2));
    }
}
