// The device stand-in that plays the phone for the app under Robolectric: it starts the stand-in backend
// (stubs.server.Server), opens the app's launcher activity, follows the activities the app starts and
// finishes, plays an actions file (tap/press/type/pick/back/wait/screen) and prints every screen it lands on.
package stubs.device;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsSpinner;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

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
            boot(server.baseUrl());
            if (actions == null) settle(3000, false);
            System.out.println("> start");
            System.out.print(print());
            if (actions != null) play(Files.readAllLines(Paths.get(actions), StandardCharsets.UTF_8));
            if (top() != null) screenshot("final");
        } finally {
            server.stop();
        }
    }

    /** Points the app at the server and opens its launcher activity (tests call this too). */
    public void boot(String baseUrl) throws Exception {
        System.setProperty("app.base.url", baseUrl);
        app = RuntimeEnvironment.getApplication();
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
                    if (!find(word[1]).performClick()) System.out.println("  (the tap on " + word[1] + " ran no click listener)");
                    break;
                case "press":
                    press(line.trim().substring(5).trim());
                    break;
                case "type":
                    editText(find(word[1]), word[1]).setText(word.length > 2 ? word[2] : "");
                    break;
                case "pick":
                    pick(find(word[1]), word[1], Integer.parseInt(word[2]));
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
        List<View> roots = new ArrayList<>();
        for (Dialog dialog : showingDialogs()) roots.add(0, dialog.getWindow().getDecorView());
        roots.add(top().activity().getWindow().getDecorView());
        for (View root : roots) {
            List<View> all = new ArrayList<>();
            collect(root, all);
            for (View view : all) {
                if (!(view instanceof TextView) || !view.isShown() || !text.equals(((TextView) view).getText().toString())) continue;
                View target = view;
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
                target.performClick();
                return;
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

    private static void pick(View view, String name, int position) {
        if (!(view instanceof AdapterView)) throw new IllegalArgumentException(name + " is no list");
        AdapterView<?> list = (AdapterView<?>) view;
        Adapter adapter = list.getAdapter();
        if (adapter == null || position < 0 || position >= adapter.getCount()) {
            throw new IllegalArgumentException(name + " has no row " + position);
        }
        if (list instanceof AbsSpinner) {
            list.setSelection(position);
            return;
        }
        int shown = position - list.getFirstVisiblePosition();
        View row = shown >= 0 && shown < list.getChildCount() ? list.getChildAt(shown) : adapter.getView(position, null, list);
        list.performItemClick(row, position, adapter.getItemId(position));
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
