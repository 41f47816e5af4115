package app.ui.view;

import android.content.Context;

import sdk.pay.mobile.core.model.PageRequest;

/**
 * A page without the agreement part: its card panel shows at most two items.
 */
public abstract class SimplePage extends UPViewBase {

    public SimplePage(Context context, PageRequest request) {
        super(context, request);
    }
}
