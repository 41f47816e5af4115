package app.ui.view;

import org.json.JSONObject;

/**
 * A pay page's side of a server reply: the params of a reply whose code is "00".
 */
public interface PopupState {
    void onDataReceived(JSONObject params);
}
