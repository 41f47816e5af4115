// The device stand-in that plays the phone for the app under Robolectric: it starts the stand-in backend
// (stubs.server.Server), opens the app's launcher activity, follows the activities the app starts and
// finishes, plays an actions file (tap/press/type/pick/back/wait/screen and what README lists) and prints every screen
// it lands on. As the phone it answers permission dialogs, holds QR codes to the camera, plays the other apps the app
// calls (camera, crop, gallery: CameraStandIn, WeChat: WeChatStandIn; robolectric.properties installs them) and reads
// the stand-in server's SMS.
package stubs.device;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.AbsSpinner;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import stubs.server.Server;

/**
 * Run with {@code mvn -q test -Dtest=stubs.device.Phone -Dsurefire.failIfNoSpecifiedTests=false
 * -Dactions=FILE [-Dscreens=DIR]}, or {@code -Dphone=start} for no file. Skipped when neither
 * {@code actions} nor {@code phone} is set. The screen is a 480x800 px hdpi phone.
 */
@RunWith(Phone.Runner.class)
@Config(sdk = 35, qualifiers = "w320dp-h533dp-hdpi")
public class Phone {
    private static final int STEP_MS = 50;
    private static final int QUIET_MS = 400;
    private static final int SETTLE_MS = 1500;
    private static final int WIDTH = 480;
    private static final int HEIGHT = 800;

    /** Robolectric's runner; with -Dscreens it turns on native graphics (GraphicsMode is per class). */
    public static final class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(nativeGraphicsIfScreens(testClass));
        }

        private static Class<?> nativeGraphicsIfScreens(Class<?> testClass) {
            if (System.getProperty("screens") != null && System.getProperty("robolectric.graphicsMode") == null) {
                System.setProperty("robolectric.graphicsMode", "NATIVE");
            }
            return testClass;
        }
    }

    /** One activity on the back stack, with what is needed to hand its result back. */
    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;
        final Entry caller;
        boolean stopped;
        Intent pendingRequest;
        int pendingCode;
        Intent pendingData;
        /** A request for a result that went to another app on the phone, until that app answers. */
        Intent outside;

        Entry(ActivityController<? extends Activity> controller, Intent intent, int requestCode, Entry caller) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
            this.caller = caller;
        }

        Activity activity() {
            return controller.get();
        }
    }

    private final List<Entry> stack = new ArrayList<>();
    private Application app;
    private Server server;
    private String screens;
    private int toastsSeen;

    @Test
    public void run() throws Exception {
        String actions = System.getProperty("actions");
        Assume.assumeTrue("set -Dactions=FILE or -Dphone=start to play the phone",
                actions != null || System.getProperty("phone") != null);
        screens = System.getProperty("screens");
        Server server = Server.start(0);
        try {
            System.out.println("server " + server.baseUrl());
            boot(server);
            if (actions == null) settle(3000, false);
            System.out.println("> start");
            System.out.print(print());
            if (actions != null) play(Files.readAllLines(Paths.get(actions), StandardCharsets.UTF_8));
            if (top() != null) screenshot("final");
        } finally {
            server.stop();
        }
    }

    /** Points the app and its outside services at the server and opens its launcher activity (tests call this too). */
    public void boot(Server server) throws Exception {
        this.server = server;
        System.setProperty("app.base.url", server.baseUrl());
        System.setProperty("app.live.url", server.liveBaseUrl());
        System.setProperty("app.wechat.url", server.origin());
        System.setProperty("app.wechat.pay.url", server.origin());
        app = RuntimeEnvironment.getApplication();
        installOtherApps();
        WeChatStandIn.pending = null;
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
        open(launch, -1, null);
        settle(SETTLE_MS, true);
    }

    /** Every activity on the back stack, bottom first. */
    public List<Activity> activities() {
        List<Activity> list = new ArrayList<>();
        for (Entry entry : stack) list.add(entry.activity());
        return list;
    }

    /** The foreground activity, or null once the app has closed. */
    public Activity activity() {
        return top() == null ? null : top().activity();
    }

    private void play(List<String> lines) throws Exception {
        for (int i = 0; i < lines.size(); i++) {
            String line = lines.get(i).trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            if (top() == null) {
                System.out.println("(the app has closed; the rest is skipped)");
                return;
            }
            try {
                System.out.print(act(line));
            } catch (IllegalArgumentException e) {
                throw new IllegalArgumentException("line " + (i + 1) + ": " + e.getMessage(), e);
            }
        }
    }

    /** Plays one action line and returns the screen it lands on, as the run prints it. */
    public String act(String line) throws Exception {
        String[] word = line.trim().split("\\s+", 3);
        try {
            switch (word[0]) {
                case "tap":
                    click(find(word[1]), word[1]);
                    break;
                case "press":
                    press(line.trim().substring(5).trim());
                    break;
                case "type":
                    EditText field = editText(find(word[1]), word[1]);
                    field.requestFocus();
                    field.setText(word.length > 2 ? word[2] : "");
                    break;
                case "pick":
                    pick(find(word[1]), word[1], Integer.parseInt(word[2]));
                    break;
                case "hold":
                    hold(line.trim().substring(4).trim());
                    break;
                case "rate":
                    View stars = find(word[1]);
                    if (!(stars instanceof RatingBar)) throw new IllegalArgumentException(word[1] + " is no rating bar");
                    ((RatingBar) stars).setRating(Float.parseFloat(word[2]));
                    break;
                case "pull":
                    View list = find(word[1]);
                    drag(list, list.getHeight());
                    break;
                case "allow":
                case "deny":
                    if (!PermissionDialog.answer(top().activity(), word[0].equals("allow"))) {
                        throw new IllegalArgumentException("no permission request to answer");
                    }
                    break;
                case "qr":
                    holdToCamera(line.trim().substring(2).trim());
                    break;
                case "photo":
                    photo(word[1]);
                    break;
                case "wechat":
                    WeChatStandIn.answer(top().activity(), word[1]);
                    break;
                case "sms":
                    String code = server.lastSmsCode(word[2]);
                    if (code == null) throw new IllegalArgumentException("no SMS was sent to " + word[2]);
                    field = editText(find(word[1]), word[1]);
                    field.requestFocus();
                    field.setText(code);
                    break;
                case "back":
                    back();
                    break;
                case "wait":
                    settle(Long.parseLong(word[1]), false);
                    break;
                case "screen":
                    screenshot(word[1]);
                    return "";
                default:
                    throw new IllegalArgumentException("unknown action");
            }
        } catch (ArrayIndexOutOfBoundsException | NumberFormatException e) {
            throw new IllegalArgumentException(line + ": missing or bad argument", e);
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException(line + ": " + e.getMessage(), e);
        }
        settle(SETTLE_MS, true);
        return print();
    }

    // ---- activities

    private Entry top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    /** Builds and sets up the activity an intent names; intents that leave the app are only reported. */
    private void open(Intent intent, int requestCode, Entry caller) {
        if (intent.getComponent() == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null || !app.getPackageName().equals(info.activityInfo.packageName)) {
                System.out.println("  (leaves the app: " + intent + ")");
                if (requestCode >= 0 && caller != null) caller.outside = intent;
                return;
            }
            intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        }
        Class<? extends Activity> type;
        try {
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("  (no such activity class: " + intent.getComponent().getClassName() + ")");
            return;
        }
        Entry below = top();
        if (below != null && !below.stopped) {
            below.controller.pause().stop();
            below.stopped = true;
        }
        Entry entry = new Entry(Robolectric.buildActivity(type, intent), intent, requestCode, caller);
        stack.add(entry);
        entry.controller.setup();
    }

    /** Opens started activities, drops finished ones and resumes the one that comes to the top. */
    private boolean follow() {
        boolean changed = false;
        for (int round = 0; round < 20; round++) {
            boolean again = false;
            Entry current = top();
            if (current != null) {
                ShadowActivity shadow = shadowOf(current.activity());
                List<ShadowActivity.IntentForResult> started = new ArrayList<>();
                for (ShadowActivity.IntentForResult next; (next = shadow.getNextStartedActivityForResult()) != null; ) {
                    started.add(next);
                }
                while (shadowOf(app).getNextStartedActivity() != null) {
                    // the same starts, kept in a second list: emptied alongside
                }
                Collections.reverse(started); // both lists hand out the newest first
                for (ShadowActivity.IntentForResult next : started) {
                    open(next.intent, next.requestCode, current);
                    again = true;
                }
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                Entry entry = stack.get(i);
                if (!entry.activity().isFinishing()) continue;
                stack.remove(i);
                if (!entry.stopped) entry.controller.pause().stop();
                entry.controller.destroy();
                if (entry.requestCode >= 0 && stack.contains(entry.caller)) {
                    ShadowActivity shadow = shadowOf(entry.activity());
                    entry.caller.pendingRequest = entry.intent;
                    entry.caller.pendingCode = shadow.getResultCode();
                    entry.caller.pendingData = shadow.getResultIntent();
                }
                again = true;
            }
            Entry now = top();
            if (now != null && now.stopped) {
                now.controller.restart();
                if (now.pendingRequest != null) {
                    shadowOf(now.activity()).receiveResult(now.pendingRequest, now.pendingCode, now.pendingData);
                    now.pendingRequest = null;
                }
                now.controller.resume();
                now.stopped = false;
                again = true;
            }
            if (!again) break;
            changed = true;
            shadowOf(getMainLooper()).idle();
        }
        return changed;
    }

    /**
     * Runs the main looper for up to {@code ms} of virtual time in 50 ms steps, sleeping as long in real time
     * while anything happens, so that the app's background threads (HTTP) can post their answers.
     * With {@code stopWhenQuiet} it returns once nothing has happened for 400 ms.
     */
    private void settle(long ms, boolean stopWhenQuiet) throws InterruptedException {
        int quiet = 0;
        for (long t = 0; t < ms; t += STEP_MS) {
            boolean busy = !shadowOf(getMainLooper()).isIdle();
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
            busy |= follow();
            quiet = busy ? 0 : quiet + STEP_MS;
            if (quiet < QUIET_MS) Thread.sleep(STEP_MS);
            else if (stopWhenQuiet) return;
        }
    }

    // ---- actions

    /** The shown view with that id (app ids first, then android:id), in a showing dialog or the activity. */
    private View find(String name) {
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        if (id == 0) id = app.getResources().getIdentifier(name, "id", "android");
        if (id == 0) throw new IllegalArgumentException("no id named " + name);
        List<View> roots = new ArrayList<>();
        for (Dialog dialog : showingDialogs()) roots.add(0, dialog.getWindow().getDecorView());
        roots.add(top().activity().getWindow().getDecorView());
        View hidden = null;
        for (View root : roots) {
            List<View> all = new ArrayList<>();
            collect(root, all);
            for (View view : all) {
                if (view.getId() != id) continue;
                if (view.isShown()) return view;
                if (hidden == null) hidden = view;
            }
        }
        if (hidden == null) throw new IllegalArgumentException("no view " + name + " on this screen");
        return hidden;
    }

    /** Taps the shown text as a finger would: the nearest view at or above it that takes clicks, or the list row it lies in. */
    private void press(String text) {
        View target = shownText(text);
        while (target != null && !target.hasOnClickListeners()) {
            if (target.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) target.getParent();
                int position = list.getPositionForView(target);
                list.performItemClick(target, position, list.getItemIdAtPosition(position));
                return;
            }
            target = target.getParent() instanceof View ? (View) target.getParent() : null;
        }
        if (target == null) throw new IllegalArgumentException("nothing takes a tap on " + text);
        click(target, text);
    }

    /** A finger's tap: a view that is not clickable or not enabled takes no click. */
    private static void click(View view, String name) {
        if (!view.isClickable() || !view.isEnabled()) {
            System.out.println("  (" + name + " is not " + (view.isEnabled() ? "clickable" : "enabled") + " now: the tap does nothing)");
        } else if (!view.performClick()) {
            System.out.println("  (the tap on " + name + " ran no click listener)");
        }
    }

    /** The first shown text view that reads exactly text, in a showing dialog or the activity. */
    private View shownText(String text) {
        List<View> roots = new ArrayList<>();
        for (Dialog dialog : showingDialogs()) roots.add(0, dialog.getWindow().getDecorView());
        roots.add(top().activity().getWindow().getDecorView());
        for (View root : roots) {
            List<View> all = new ArrayList<>();
            collect(root, all);
            for (View view : all) {
                if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) return view;
            }
        }
        throw new IllegalArgumentException("no shown text " + text);
    }

    private static EditText editText(View view, String name) {
        if (view instanceof EditText) return (EditText) view;
        List<View> all = new ArrayList<>();
        collect(view, all);
        for (View child : all) {
            if (child instanceof EditText) return (EditText) child;
        }
        throw new IllegalArgumentException(name + " is no text field and holds none");
    }

    private void pick(View view, String name, int position) {
        List<View> all = new ArrayList<>();
        collect(view, all);
        AdapterView<?> list = null;
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i) instanceof AdapterView) list = (AdapterView<?>) all.get(i);
        }
        if (list == null) throw new IllegalArgumentException(name + " is no list and holds none");
        Adapter adapter = list.getAdapter();
        if (adapter == null || position < 0 || position >= adapter.getCount()) {
            throw new IllegalArgumentException(name + " has no row " + position);
        }
        if (list instanceof AbsSpinner) {
            list.setSelection(position);
            return;
        }
        if (list.getOnItemClickListener() == null && list.getChildCount() > 0) {
            // A wheel: the finger drags the row to the middle of the list and lets go.
            View first = list.getChildAt(0);
            int scrolled = list.getFirstVisiblePosition() * first.getHeight() - first.getTop();
            int wanted = position * first.getHeight() + first.getHeight() / 2 - list.getHeight() / 2;
            drag(list, scrolled - wanted);
            return;
        }
        int shown = position - list.getFirstVisiblePosition();
        View row = shown >= 0 && shown < list.getChildCount() ? list.getChildAt(shown) : adapter.getView(position, null, list);
        list.performItemClick(row, position, adapter.getItemId(position));
    }

    /** Holds a finger on the shown text: the nearest view at or above it that takes a long press, or the list row it lies in. */
    private void hold(String text) {
        View target = shownText(text);
        while (target != null && !target.isLongClickable() && !(target.getParent() instanceof AdapterView)) {
            target = target.getParent() instanceof View ? (View) target.getParent() : null;
        }
        if (target == null) throw new IllegalArgumentException("nothing takes a long press on " + text);
        target.performLongClick();
    }

    /** A finger's drag over the view by dy px (down is positive): down at its middle, 10 px every 10 ms, held still, lifted. */
    private static void drag(View view, int dy) {
        // A list starts to scroll only once the finger has moved past the touch slop, which it does not count.
        dy += Integer.signum(dy) * ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        int steps = Math.max(1, Math.abs(dy) / 10);
        touch(view, down, down, MotionEvent.ACTION_DOWN, x, y);
        for (int i = 1; i <= steps; i++) touch(view, down, down + 10L * i, MotionEvent.ACTION_MOVE, x, y + dy * i / (float) steps);
        touch(view, down, down + 10L * steps + 200, MotionEvent.ACTION_MOVE, x, y + dy);
        touch(view, down, down + 10L * steps + 210, MotionEvent.ACTION_UP, x, y + dy);
    }

    private static void touch(View view, long down, long time, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, time, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Holds a QR code of the text in front of the camera (CameraStandIn's lens), until another is held. */
    private static void holdToCamera(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300,
                Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xffffff);
        }
        File file = File.createTempFile("qrcode", ".png");
        file.deleteOnExit();
        ImageIO.write(image, "png", file);
        System.setProperty("stubs.camera.image", file.getPath());
    }

    /**
     * Answers the app's pending request to the camera, crop or gallery app with a small JPEG of one colour (a name
     * or #rrggbb), as that app does: the camera and the crop write it where the request says, the gallery hands back
     * where it lies.
     */
    private void photo(String colour) throws Exception {
        Entry entry = top();
        Intent request = entry.outside;
        String action = request == null ? "" : request.getAction();
        if (!action.equals(MediaStore.ACTION_IMAGE_CAPTURE) && !action.equals("com.android.camera.action.CROP")
                && !action.equals(Intent.ACTION_PICK)) {
            throw new IllegalArgumentException("no camera, crop or gallery request is pending");
        }
        BufferedImage image = new BufferedImage(request.getIntExtra("outputX", 64), request.getIntExtra("outputY", 48),
                BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new java.awt.Color(Color.parseColor(colour) & 0xffffff));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
        Intent answer = new Intent();
        Uri output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (action.equals(Intent.ACTION_PICK)) {
            File picture = File.createTempFile("gallery", ".jpeg");
            picture.deleteOnExit();
            output = Uri.fromFile(picture);
            answer.setData(output);
        }
        try (OutputStream out = "file".equals(output.getScheme()) ? new FileOutputStream(output.getPath())
                : app.getContentResolver().openOutputStream(output)) {
            ImageIO.write(image, "jpeg", out);
        }
        entry.outside = null;
        shadowOf(entry.activity()).receiveResult(request, Activity.RESULT_OK, answer);
    }

    /**
     * The other apps on the phone that the app's intents reach: a browser, the dialer, camera, crop and gallery apps,
     * the package installer, the settings and the permission dialog. An intent that none of them takes throws, as on
     * a device.
     */
    private void installOtherApps() throws Exception {
        String other = "stubs.device.";
        IntentFilter browser = filter(other + "browser", Intent.ACTION_VIEW);
        browser.addDataScheme("http");
        browser.addDataScheme("https");
        filter(other + "dialer", Intent.ACTION_DIAL).addDataScheme("tel");
        filter(other + "camera", MediaStore.ACTION_IMAGE_CAPTURE);
        filter(other + "crop", "com.android.camera.action.CROP").addDataType("image/*");
        filter(other + "gallery", Intent.ACTION_PICK).addDataType("image/*");
        filter(other + "installer", Intent.ACTION_VIEW).addDataType("application/vnd.android.package-archive");
        filter(other + "settings", Settings.ACTION_APPLICATION_DETAILS_SETTINGS).addDataScheme("package");
        filter(other + "settings", Settings.ACTION_NFC_SETTINGS);
        Intent ask = app.getPackageManager().buildRequestPermissionsIntent(new String[]{"android.permission.CAMERA"});
        filter(ask.getPackage(), ask.getAction());
        shadowOf(app).checkActivities(true);
    }

    /** An intent filter (with the default category) of the other app's one activity, filled in by the caller. */
    private IntentFilter filter(String otherApp, String action) throws Exception {
        ComponentName component = new ComponentName(otherApp, otherApp + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(component, filter);
        return filter;
    }

    /** Back goes to a showing dialog, else to the activity, as a key press (down, up), else to onBackPressed. */
    private void back() {
        List<Dialog> dialogs = showingDialogs();
        Activity activity = top().activity();
        Window.Callback target = dialogs.isEmpty() ? activity : dialogs.get(dialogs.size() - 1);
        boolean down = target.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        boolean up = target.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        if (!down && !up && target == activity) activity.onBackPressed();
    }

    // ---- output

    private static List<Dialog> showingDialogs() {
        List<Dialog> showing = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) showing.add(dialog);
        }
        return showing;
    }

    private String print() {
        StringBuilder out = new StringBuilder();
        Entry entry = top();
        if (entry == null) {
            out.append("(no activity: the app has closed)\n");
        } else {
            out.append(entry.activity().getClass().getName()).append('\n');
            texts(entry.activity().getWindow().getDecorView(), out);
        }
        List<Toast> toasts = shadowOf(app).getShownToasts();
        for (; toastsSeen < toasts.size(); toastsSeen++) {
            Toast toast = toasts.get(toastsSeen);
            String text = toast == ShadowToast.getLatestToast() ? ShadowToast.getTextOfLatestToast() : null;
            if (text == null && toast.getView() != null) {
                List<View> all = new ArrayList<>();
                collect(toast.getView(), all);
                for (View view : all) {
                    if (view instanceof TextView) text = (text == null ? "" : text + " ") + ((TextView) view).getText();
                }
            }
            out.append("toast: ").append(text == null ? "(text not readable)" : text).append('\n');
        }
        for (Dialog dialog : showingDialogs()) {
            out.append("dialog:\n");
            texts(dialog.getWindow().getDecorView(), out);
        }
        return out.toString();
    }

    private void texts(View root, StringBuilder out) {
        List<View> all = new ArrayList<>();
        collect(root, all);
        for (View view : all) {
            if (view instanceof WebView && view.isShown() && shadowOf((WebView) view).getLastLoadDataWithBaseURL() != null) {
                String page = shadowOf((WebView) view).getLastLoadDataWithBaseURL().data.replaceAll("<[^>]*>", " ");
                out.append("  ").append(idName(view)).append(" : (web) ").append(page.replaceAll("\\s+", " ").trim()).append('\n');
            }
            if (!(view instanceof TextView) || !view.isShown()) continue;
            TextView text = (TextView) view;
            String value = text.getText().toString();
            if (value.isEmpty() && !(view instanceof EditText)) continue;
            if (value.isEmpty() && text.getHint() != null) value = "(hint: " + text.getHint() + ")";
            if (view instanceof Checkable && ((Checkable) view).isChecked()) value += " [checked]";
            out.append("  ").append(idName(view)).append(" : ").append(value.replace("\n", "\\n")).append('\n');
        }
    }

    private String idName(View view) {
        if (view.getId() == View.NO_ID) return "-";
        try {
            return app.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "-";
        }
    }

    private static void collect(View view, List<View> into) {
        into.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), into);
        }
    }

    /** Draws the foreground activity (and any showing dialog over it) at 480x800 into DIR/name.png. */
    private void screenshot(String name) {
        if (screens == null) return;
        if (ConfigurationRegistry.get(GraphicsMode.Mode.class) != GraphicsMode.Mode.NATIVE) {
            System.out.println("(no screenshots: Robolectric's graphics mode is not NATIVE)");
            screens = null;
            return;
        }
        try {
            Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            View decor = top().activity().getWindow().getDecorView();
            decor.jumpDrawablesToCurrentState();
            decor.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, WIDTH, HEIGHT);
            decor.draw(canvas);
            for (Dialog dialog : showingDialogs()) {
                View window = dialog.getWindow().getDecorView();
                window.jumpDrawablesToCurrentState();
                window.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.AT_MOST));
                window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
                canvas.drawColor(0x99000000);
                canvas.save();
                canvas.translate((WIDTH - window.getMeasuredWidth()) / 2f, (HEIGHT - window.getMeasuredHeight()) / 2f);
                window.draw(canvas);
                canvas.restore();
            }
            File file = new File(screens, name + ".png");
            Files.createDirectories(file.getParentFile().toPath());
            try (OutputStream png = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            }
            System.out.println("screen: " + file.getPath());
        } catch (Throwable e) {
            System.out.println("(no screenshots: native graphics failed: " + e + ")");
            screens = null;
        }
    }
}
