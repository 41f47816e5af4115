/*
 * Prunes a session's HCE apps to those whose package the device's package manager knows, then sets
 * status 2, so holders of the shared session see both.
 */
package app.pay.mobile.sdk.hce;

import android.content.pm.PackageManager;

import java.util.Iterator;

/**
 * Keeps only the HCE apps installed on the device, then marks the session checked.
 */
public final class HceTask implements Runnable {
    public final HceSession session;

    public HceTask(HceSession session) {
        this.session = session;
    }

    @Override
    public final void run() {
        PackageManager pm = session.context.getPackageManager();
        synchronized (session.apps) {
            Iterator<HceApp> it = session.apps.values().iterator();
            while (it.hasNext()) {
                try {
                    pm.getPackageInfo(it.next().pay, 0);
                } catch (PackageManager.NameNotFoundException e) {
                    // A missing package drops the app; removing through the iterator keeps the
                    // loop valid.
                    it.remove();
                }
            }
        }
        session.status = 2;
    }
}
