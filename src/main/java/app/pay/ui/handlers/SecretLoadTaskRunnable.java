/*
 * Does the same job as the card page's loader, but for the security page. It prepares the page,
 * builds a Bundle from the key and params, and posts it to the page's handler as message 0.
 */
package app.pay.ui.handlers;

import android.os.Bundle;
import android.os.Handler;

import java.util.HashMap;

// 在后台构建数据并交给Handler的Runnable
public final class SecretLoadTaskRunnable implements Runnable {

    public final SecurityPage host;
    public final String key;
    public final HashMap params;

    public SecretLoadTaskRunnable(SecurityPage page, String key, HashMap params) {
        this.host = page;
        this.key = key;
        this.params = params;
    }

    @Override
    public final void run() {
        SecurityPage.prepare(host);
        Bundle bundle = host.buildBundle(key, params);
        Handler handler = host.handler;
        // The bundle travels in Message.obj with what set to 0, matching the card page's loader.
        handler.sendMessage(handler.obtainMessage(0, bundle));
    }
}
