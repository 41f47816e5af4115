package app;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import app.model.SpKeys;
import app.ui.widget.PrefsHelper;
import stubs.device.Phone;
import stubs.server.Server;

/**
 * Runs the app from its launcher activity against the stand-in server, as the device stand-in does.
 * One server serves the whole run, because ApiClient reads its address once; its data is reset
 * before each test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w320dp-h533dp-hdpi")
public abstract class AppTest {
    protected static Server server;
    protected Phone phone;

    @Before
    public void freshData() throws Exception {
        if (server == null) {
            server = Server.start(0);
            System.setProperty("app.live.url", server.liveBaseUrl());
            System.setProperty("app.wechat.url", server.origin());
            System.setProperty("app.wechat.pay.url", server.origin());
        }
        server.reset();
        // The app keeps its open dialogs in static fields; a test starts with none.
        app.area.LoadingDialog.dialog = null;
        app.dialog.MessageDialog.dialog = null;
        app.dialog.InputDialog.dialog = null;
        // PrefsHelper opened the first test's preferences; each test starts on its own empty ones.
        PrefsHelper.prefs = RuntimeEnvironment.getApplication().getSharedPreferences("shared_name", 0);
        phone = new Phone();
    }

    /** Starts the app past the splash; with skipGuide the first-run guide was seen before. */
    protected String start(boolean skipGuide) throws Exception {
        if (skipGuide) PrefsHelper.instance.putBoolean(SpKeys.keySkipGuide(), true);
        phone.boot(server.baseUrl());
        return phone.act("wait 2500");
    }

    /** As if the member had logged in on an earlier run: a token bound to the member, and its saved JSON. */
    protected void loggedIn(String account, String password) throws Exception {
        String token = call("access/access.jhtml", "", null).getString("token");
        JSONObject key = new JSONObject().put("userName", account).put("pwd", org.xutils.common.util.MD5.md5(password));
        JSONObject answer = call("account/login.jhtml", token, key);
        PrefsHelper.instance.putString(SpKeys.keyToken(), token);
        PrefsHelper.instance.putString(SpKeys.keyUserJson(), answer.getJSONObject("member").toString());
    }

    protected String act(String line) throws Exception {
        return phone.act(line);
    }

    /** A call to the stand-in server as the app makes it: form fields token and key. */
    protected static JSONObject call(String path, String token, JSONObject key) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setDoOutput(true);
        String form = "token=" + URLEncoder.encode(token, "UTF-8")
                + (key == null ? "" : "&key=" + URLEncoder.encode(key.toString(), "UTF-8"));
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
            return new JSONObject(scanner.useDelimiter("\\A").next());
        }
    }
}
