package app.core.common.alipay;

import android.app.Activity;

import app.codec.AlipayTask;
import app.codec.AlipayTask2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Pays an order with Alipay: the SDK's PayTask runs off the main thread (AlipayTask), and its result reaches callback
 * on the main thread as paid or not (AlipayTask2, resultStatus "9000").
 */
public final class AlipayHelper {
    public static final AlipayHelper instance = new AlipayHelper();

    private AlipayHelper() {
    }

    /** totalAmount in yuan ("12.80"); outTradeNo is the order's sn. */
    public final void pay(final Activity activity, String totalAmount, String subject, String body, String outTradeNo, Function1<? super Boolean, Unit> callback) {
        final String payInfo = buildPayInfo(totalAmount, subject, body, outTradeNo);
        final ObjectRef<Object> result = new ObjectRef<>();
        new Thread(() -> {
            new AlipayTask(activity, result, payInfo).invoke();
            activity.runOnUiThread(() -> new AlipayTask2(result, callback).invoke());
        }).start();
    }

    /** The app-pay order string: method, charset, version, timestamp and the biz_content JSON, URL-encoded. */
    public final String buildPayInfo(String totalAmount, String subject, String body, String outTradeNo) {
        try {
            String bizContent = new JSONObject().put("timeout_express", "30m").put("product_code", "QUICK_MSECURITY_PAY")
                    .put("total_amount", totalAmount).put("subject", subject).put("body", body).put("out_trade_no", outTradeNo).toString();
            String timestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
            return "biz_content=" + URLEncoder.encode(bizContent, "UTF-8") + "&charset=utf-8&method=alipay.trade.app.pay"
                    + "&timestamp=" + URLEncoder.encode(timestamp, "UTF-8") + "&version=1.0";
        } catch (JSONException | java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
