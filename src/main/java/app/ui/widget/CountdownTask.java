/*
 * Runs a 60-step countdown on a TextView. A pool thread decrements the counter and sleeps between
 * steps, while the main thread redraws the label on each published step. When the counter reaches
 * zero, or stopCountdown is called, the idle label comes back, the view becomes clickable again
 * and the task is cancelled.
 */
package app.ui.widget;

import android.os.AsyncTask;
import android.widget.TextView;

import app.util.ViewUtils;

import java.util.Arrays;

public final class CountdownTask<T extends TextView> extends AsyncTask<Void, Void, Void> {
    public final T tv;
    public final long intervalTime;
    /**
     * Written on the background thread and read on the main thread in onProgressUpdate.
     */
    public int seconds;

    public CountdownTask(TextView tv, long intervalTime, int interval) {
        // bit 2 of the last argument selects the default interval of one second
        if ((interval & 2) != 0) {
            intervalTime = 1000L;
        }
        if (tv == null) {
            throw null;
        }
        // Unchecked cast; the view is only used through TextView methods.
        this.tv = (T) tv;
        this.intervalTime = intervalTime;
        // At the default interval, 60 steps take about a minute.
        this.seconds = 60;
    }

    @Override
    public void onPreExecute() {
        // Disabling clicks for the whole run keeps the view from starting a second countdown.
        this.tv.setClickable(false);
    }

    @Override
    public Void doInBackground(Void[] varargs) {
        if (varargs == null) {
            throw null;
        }
        while (!isCancelled()) {
            // The decrement comes before the publish, so the first label shows 59, not 60.
            this.seconds--;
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
        // With a 1000 ms interval, the 60th step brings seconds to 0 and resets the view instead
        // of showing a count.
        if (this.seconds == 0) {
            this.tv.setText("获取验证码");
            this.tv.setClickable(true);
            stopCountdown();
            return;
        }
        // Counting label, for example the text followed by "(42)".
        this.tv.setText(ViewUtils.newBuilderOf("获取中(").append(this.seconds).append(')').toString());
    }

    public final void start() {
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    /**
     * Called both by the zero case above and by outside code; either way it restores the idle
     * label and clickability before cancelling.
     */
    public final void stopCountdown() {
        this.tv.setText("获取验证码");
        this.tv.setClickable(true);
        cancel(true);
    }
}
