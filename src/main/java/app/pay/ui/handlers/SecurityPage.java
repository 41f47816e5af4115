package app.pay.ui.handlers;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.HashMap;
import java.util.Map;

import app.pay.mobile.sdk.card.CardSource;
import app.pay.mobile.sdk.widget.ApplyInfo;
import app.pay.mobile.sdk.widget.InputPanel;
import app.pay.mobile.sdk.widget.NavBar;
import app.ui.view.UPViewBase;
import sdk.pay.mobile.core.host.PageHost;
import sdk.pay.mobile.core.strings.PayStrings;

/**
 * The NFC card page: the card number (cardPanel), the offers to apply for a card, and the NFC
 * overlay that LayoutBuildClickListener builds. A card number goes to the server as a "rules"
 * request, built off the UI thread and sent from handler.
 */
public abstract class SecurityPage extends UPViewBase {
    public CardSource cardPanel;
    public ApplyInfo primaryInfo;
    public ApplyInfo secondaryInfo;
    public final HashMap<String, String> requestParams = new HashMap<>();
    /** What the page waits for: 7 an action, 101 an application, 0 nothing. */
    public int pendingCode;
    public String lastTag;
    public int mode;
    public UPViewBase nextAction;

    public NavBar navBar;
    public boolean overlayShown;
    public FrameLayout overlayLayer;
    public LinearLayout bodyLayout;
    public ImageView logoView;
    public LinearLayout maskView;
    public RelativeLayout buttonLayer;
    public InputPanel inputPanel;
    public LinearLayout nfcTipLayer;
    public LinearLayout protocolLayer;
    public View.OnClickListener retryListener = new RetryClickListener(this);

    /** Sends a built request (message 0, a Bundle with "cmd" and "params"). */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                Bundle bundle = (Bundle) msg.obj;
                engine.submit(bundle.getString("cmd"), bundle.getString("params"), 0);
            }
        }
    };

    public SecurityPage(Context context) {
        super(context, null);
        cardPanel = new CardSource(context);
        navBar = new NavBar(context);
        overlayLayer = new FrameLayout(context);
        bodyLayout = new LinearLayout(context);
    }

    public static Object getPageHost(SecurityPage page) {
        return page.context;
    }

    public static boolean isBusy(SecurityPage page) {
        return page.isDialogShowing();
    }

    /** The page now waits for the server's reply; handleResult ends the wait. */
    public static void prepare(SecurityPage page) {
        page.needsRefresh = false;
    }

    public static String readCardNo(SecurityPage page) {
        return page.cardPanel.input.getText();
    }

    public static void resetState(SecurityPage page) {
        page.pendingCode = 0;
        page.mode = 0;
        page.overlayShown = false;
    }

    public static void showError(SecurityPage page, String msg) {
        page.show(msg, false);
    }

    public final void show(String msg, boolean finish) {
        showMessage(msg, finish);
    }

    public final HashMap<String, String> getRequestParams() {
        return requestParams;
    }

    public final int getContentHeight() {
        return contentView.getHeight();
    }

    public final void showPage(UPViewBase page) {
        ((PageHost) context).showPage(page);
    }

    /** Sends the card number with params as a "rules" request. */
    public final void submit(String cardNo, HashMap params) {
        new Thread(new SecretLoadTaskRunnable(this, cardNo, params)).start();
    }

    public final void submitTag(String tag, String value) {
        dialogManager.show(PayStrings.Text.SUBMIT);
        engine.submit(tag, value, 0);
    }

    /** The "rules" request for the card number: "pan" and each param as JSON members. */
    public final Bundle buildBundle(String cardNo, HashMap params) {
        return buildRequest("rules", cardNo, params);
    }

    public static Bundle buildRequest(String cmd, String cardNo, Map params) {
        StringBuilder members = new StringBuilder("\"pan\":").append(org.json.JSONObject.quote(cardNo));
        if (params != null) {
            for (Object key : params.keySet()) {
                members.append(',').append(org.json.JSONObject.quote(String.valueOf(key))).append(':')
                        .append(org.json.JSONObject.quote(String.valueOf(params.get(key))));
            }
        }
        Bundle bundle = new Bundle();
        bundle.putString("cmd", cmd);
        bundle.putString("params", members.toString());
        return bundle;
    }
}
