// Stand-in for the Alipay SDK class com.alipay.sdk.app.PayTask, written from the app's callers (app/codec/AlipayTask).
// No Alipay client is reached, so no order is ever paid: every payment ends as cancelled by the user.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** Nothing is shown over the activity, so it is not kept. */
    public PayTask(Activity activity) {
    }

    /**
     * The SDK's result map for orderInfo: resultStatus "6001" (the user left the payment), its memo, and an empty
     * result, since nothing was paid.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "用户中途取消");
        result.put("result", "");
        return result;
    }
}
