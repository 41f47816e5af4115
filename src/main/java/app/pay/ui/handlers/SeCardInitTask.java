/*
 * Probes secure-element support and loads card data for a payment page. startSe tests for the
 * SEService class, records the result in PayState, and either creates a SeHelper or reports an SE
 * error. onSeResult copies results into the shared HceSession, empties the cached card list, loads
 * app entries, and starts an HceTask thread. onPrepare sets reader flags, and onRefresh starts the
 * CardSession with a CardListCallback that ends in notifyLoaded, which raises loadCount and
 * refreshes.
 */
package app.pay.ui.handlers;

import android.content.Context;
import android.text.TextUtils;

import app.pay.mobile.sdk.view.base.PageBase;

import com.unionpay.mobile.android.utils.PreferenceUtils;
import com.unionpay.uppay.PayActivity;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simalliance.openmobileapi.Reader;

import app.pay.mobile.sdk.hce.HceApp;
import app.pay.mobile.sdk.hce.HceSession;
import app.pay.mobile.sdk.hce.HceTask;
import app.pay.mobile.sdk.model.CardItem;
import app.pay.mobile.sdk.model.PayState;
import app.pay.mobile.sdk.ui.card.session.CardSession;
import app.pay.mobile.sdk.util.SeHelper;

// SE卡初始化Task
public final class SeCardInitTask extends PageBase {

    public SeCardInitTask(Context context) {
        super(context);
    }

    /**
     * Called by CardListCallback after each load, whether or not cards arrived; loadCount grows by
     * one per call.
     */
    public static void notifyLoaded(SeCardInitTask task) {
        task.loadCount++;
        task.refresh();
    }

    @Override
    public final void startSe() {
        try {
            // Loading the class by name only tests whether that API is present; a missing class is
            // caught below, and so is any exception from the SeHelper constructor, which resets
            // the flag set just above.
            Class.forName("org.simalliance.openmobileapi.SEService");
            PayState.seSupported = true;
            new SeHelper(context, this);
        } catch(Exception e) {
            e.printStackTrace();
            PayState.seSupported = false;
            onSeError();
        }
    }

    @Override
    public final void onSeResult(int mode, int code, String message, String data, int count, String tip) {
        // The context must be a PayActivity; the session is looked up using the HceSession class's
        // toString as the key.
        PayActivity activity = (PayActivity) context;
        HceSession session = (HceSession) activity.lookup(HceSession.class.toString());
        // With no registered session, the result is dropped and no task starts.
        if (session != null) {
            session.status = 1;
            session.code = mode;
            // Mode, data and tip are always copied, while a non-positive code, an empty message or
            // a non-positive count leaves the earlier session value in place.
            if (code > 0) {
                session.subCode = code;
            }
            if (!TextUtils.isEmpty(message)) {
                session.message = message;
            }
            session.cardNo = data;
            session.extra = tip;
            if (count > 0) {
                session.type = count;
            }
            
            // The shared card cache is emptied and set to null here.
            List<CardItem> l = PayState.cards;
            if (l != null) {
                l.clear();
                PayState.cards = null;
            }
            
            String version = PreferenceUtils.getString(session.context, "hce_version");
            if (!TextUtils.isEmpty(version)) {
                session.version = version;
            }
            
            String info = PreferenceUtils.getString(session.context, "hce_info");
            // When no stored hce_info exists, a built-in one-entry JSON array is used instead.
            String json = TextUtils.isEmpty(info) 
                ? "[{\"package\":\"com.example.bankapp\",\"issuer\":\"64083300\",\"syn_key\":\"YOUR_SYN_KEY\",\"pub_key\":\"268576AF6F50DA40196E18D6E059D2A721373638\",\"status\":\"I\",\"priority\":\"1\"}]"
                : info;
            
            try {
                JSONArray jsonArray = new JSONArray(json);
                // Each entry becomes an HceApp keyed by its aid, so a repeated aid replaces the
                // earlier one; a parse error ends the loop and keeps the entries added so far.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject obj = jsonArray.getJSONObject(i);
                    HceApp app = new HceApp(obj);
                    session.apps.put(app.aid, app);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            
            // The task runs on a new plain thread after the app map has been filled.
            new Thread(new HceTask(session)).start();
        }
    }

    @Override
    public final boolean supportsNfc() {
        return true;
    }

    @Override
    public final boolean supportsSe() {
        return true;
    }

    @Override
    public final void onPrepare() {
        loadSeReaders();
    }

    @Override
    public final void onRefresh() {
        refreshCardState();
    }

    private void refreshCardState() {
        synchronized (this) {
            // True when the channel code is 00 or 95, ignoring case; the value becomes the
            // session's seEnabled flag.
            boolean isUnionpay = "00".equalsIgnoreCase(config.channel.code) 
                || "95".equalsIgnoreCase(config.channel.code);
            
            CardSession session = getCardSession();
            CardListCallback callback = new CardListCallback(this);
            
            if (session != null) {
                session = getCardSession();
                session.seEnabled = isUnionpay;
                session.callback = callback;
                session.retries = 0;
                // The retry count is set to zero and the callback attached before each start.
                session.start(0);
            } else {
                // Without a session, the callback still runs with null, so notifyLoaded is reached
                // and loadCount advances.
                callback.onCardsLoaded(null);
            }
        }
    }

    public final CardSession getCardSession() {
        PayActivity activity = (PayActivity) context;
        // The activity stores the session under the CardSession class's toString; a missing entry
        // yields null.
        Object obj = activity.lookup(CardSession.class.toString());
        if (obj != null) {
            return (CardSession) obj;
        }
        return null;
    }

    // 依次标记 SIM、eSE、SD 读卡器是否存在
    private void loadSeReaders() {
        // One flag character per reader kind: positions 0, 1 and 2 mark names starting with sim,
        // ese and sd after lowercasing. For example, readers named SIM1 and eSE give 110.
        StringBuffer readers = new StringBuffer("000");
        // A helper is built only when startSe found support, and the service itself is read from a
        // static field.
        SeHelper helper = PayState.seSupported ? new SeHelper() : null;
        if (helper != null && SeHelper.seService != null) {
            if (SeHelper.seService.isConnected()) {
                Reader[] readerList = SeHelper.seService.getReaders();
                for (Reader reader : readerList) {
                    // Null entries are skipped, and names matching none of the three prefixes
                    // change no flag.
                    if (reader != null) {
                        if (reader.getName().toLowerCase().startsWith("sim")) {
                            readers.setCharAt(0, '1');
                        }
                        if (reader.getName().toLowerCase().startsWith("ese")) {
                            readers.setCharAt(1, '1');
                        }
                        if (reader.getName().toLowerCase().startsWith("sd")) {
                            readers.setCharAt(2, '1');
                        }
                    }
                }
            }
        }
        // Stays 000 when SE support is off or the service is missing or not connected.
        setReaderFlags(readers.toString());
    }
}
