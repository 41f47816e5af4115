package app;

import android.app.Activity;
import android.os.AsyncTask;

import org.json.JSONObject;
import org.junit.After;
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

    /** MainActivity stops its repeating task only in onDestroy, which ends the process: a test stops the tasks it leaves running. */
    @After
    public void stopTasks() throws Exception {
        for (Activity activity : phone.activities()) {
            for (java.lang.reflect.Field field : activity.getClass().getDeclaredFields()) {
                if (!AsyncTask.class.isAssignableFrom(field.getType())) continue;
                field.setAccessible(true);
                AsyncTask<?, ?, ?> task = (AsyncTask<?, ?, ?>) field.get(activity);
                if (task != null) task.cancel(true);
            }
        }
    }

    @Before
    public void freshData() throws Exception {
        if (server == null) {
            server = Server.start(0);
        }
        server.reset();
        // Earlier tests' repeating tasks (banner, countdowns) keep their pool threads: the pool may grow past its 20, so this test's tasks still start.
        ((java.util.concurrent.ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR).setMaximumPoolSize(Integer.MAX_VALUE);
        // The app keeps its open dialogs in static fields; a test starts with none.
        app.area.LoadingDialog.dialog = null;
        app.dialog.MessageDialog.dialog = null;
        app.dialog.InputDialog.dialog = null;
        // PrefsHelper opened the first test's preferences; each test starts on its own empty ones.
        PrefsHelper.prefs = RuntimeEnvironment.getApplication().getSharedPreferences("shared_name", 0);
        // FileProvider caches the first test's folders; each test's app has its own.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        phone = new Phone();
    }

    /** Starts the app past the splash; with skipGuide the first-run guide was seen before. */
    protected String start(boolean skipGuide) throws Exception {
        if (skipGuide) PrefsHelper.instance.putBoolean(SpKeys.keySkipGuide(), true);
        phone.boot(server);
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
