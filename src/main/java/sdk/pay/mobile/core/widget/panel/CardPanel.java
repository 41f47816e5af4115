package sdk.pay.mobile.core.widget.panel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

/**
 * The card panel of a pay page: a framed list of item rows (itemsLayout) with the rows beyond the
 * first ones kept in moreLayout.
 */
public class CardPanel extends LinearLayout {
    public Context context;
    public LinearLayout frame;
    public LinearLayout itemsLayout;
    public LinearLayout moreLayout;
    public Drawable iconDrawable;
    public Drawable backgroundDrawable;

    public CardPanel(Context context) {
        super(context);
        this.context = context;
        setOrientation(VERTICAL);
        frame = new LinearLayout(context);
        frame.setOrientation(VERTICAL);
        addView(frame, new LayoutParams(-1, -2));
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(VERTICAL);
        frame.addView(itemsLayout, new LayoutParams(-1, -2));
    }
}
