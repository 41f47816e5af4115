/*
 * Keeps a pool thread in a loop that publishes progress and then sleeps. Each published step runs
 * the click lambda on the main thread. The loop only ends when the task is cancelled, so whoever
 * starts it must also cancel it.
 */
package app.ui.widget;

import android.os.AsyncTask;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Calls click on the main thread every intervalTime milliseconds until cancelled.
public final class RepeatingClickTask extends AsyncTask<Void, Void, Void> {
    /**
     * Not final and re-read before every sleep, so a new value takes effect from the next
     * interval.
     */
    public long intervalTime;
    public final Function0<Unit> click;

    public RepeatingClickTask(long repeatInterval, Function0<Unit> clickListener) {
        if (clickListener == null) {
            throw null;
        }
        this.intervalTime = repeatInterval;
        this.click = clickListener;
    }

    @Override
    public Void doInBackground(Void[] varargs) {
        if (varargs == null) {
            throw null;
        }
        while (!isCancelled()) {
            // The publish comes before the sleep, so the first click fires right away rather than
            // after one interval.
            publishProgress(new Void[0]);
            try {
                Thread.sleep(this.intervalTime);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public void onProgressUpdate(Void[] values) {
        if (values == null) {
            throw null;
        }
        super.onProgressUpdate(Arrays.copyOf(values, values.length));
        this.click.invoke();
    }

    public final void start() {
        // Runs on the shared pool, and the endless loop holds one pool thread until the task is
        // cancelled.
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }
}
