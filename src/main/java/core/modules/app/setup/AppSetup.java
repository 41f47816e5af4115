package core.modules.app.setup;

import app.livechat.ZhiBoSdk;

import com.example.beicaiyuan.Base.MyApplication;

// Start-up work the splash screen runs once: sets up the live SDK the live rooms use.
public final class AppSetup {
    public static void run() {
        ZhiBoSdk.initSdk(MyApplication.getInstance());
    }
}
