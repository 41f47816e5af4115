// Stand-in for the xUtils3 class org.xutils.x, written from the app's callers (App, PrefsHelper,
// HttpHelper, ApkDownloadAction, ImageLoader, ShareClickListener, HomeFragment, AppState, QiDongActivity).
package org.xutils;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import org.xutils.http.HttpManager;
import org.xutils.image.ImageManager;

public final class x {
    private static Application app;
    private static boolean debug;
    private static final HttpManager HTTP = new HttpManager();
    private static final ImageManager IMAGE = new ImageManager();

    private x() {
    }

    public static Application app() {
        return app;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static HttpManager http() {
        return HTTP;
    }

    public static ImageManager image() {
        return IMAGE;
    }

    public static final class Ext {
        /** Runs posted work on the main thread. */
        public static final Handler taskController = new Handler(Looper.getMainLooper());

        private Ext() {
        }

        public static void init(Application application) {
            app = application;
        }

        public static void setDebug(boolean isDebug) {
            debug = isDebug;
        }
    }
}
