// Stand-in for the UnionPay plugin activity com.unionpay.uppay.PayActivity, written from the app's callers
// (SeCardInitTask, the manifest). No UnionPay server is reached, so nothing is ever paid: started, the activity
// answers at once as the plugin does when the user cancels (extra pay_result "cancel") and finishes.
package com.unionpay.uppay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;

public class PayActivity extends Activity {
    /** Objects the plugin's pages share, by key. */
    private final HashMap<String, Object> shared = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED, new Intent().putExtra("pay_result", "cancel"));
        finish();
    }

    /** The shared object under key, or null when none is there. */
    public Object lookup(String key) {
        return shared.get(key);
    }
}
