package app.ui.view;

import android.content.Context;

import org.json.JSONObject;

/**
 * Page 8: the user's cards, in the common page layout.
 */
public class CardListPage extends UPViewBase {

    public CardListPage(Context context) {
        super(context, null);
        initLayout();
    }

    @Override
    public void onDataReceived(JSONObject params) {
    }
}
