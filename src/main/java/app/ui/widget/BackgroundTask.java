/*
 * Runs one Kotlin lambda off the main thread and a second one back on the main thread once the
 * first returns. It uses the AsyncTask progress channel for the hand-off instead of onPostExecute.
 */
package app.ui.widget;

import android.os.AsyncTask;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs runFun on a pool thread, then resultFun on the main thread.
public final class BackgroundTask extends AsyncTask<Void, Void, Void> {
    public final Function0<Unit> runFun;
    public final Function0<Unit> resultFun;

    public BackgroundTask(Function0<Unit> runFun, Function0<Unit> resultFun) {
        if (runFun == null) {
            throw null;
        }
        if (resultFun == null) {
            throw null;
        }
        this.runFun = runFun;
        this.resultFun = resultFun;
    }

    @Override
    public Void doInBackground(Void[] varargs) {
        if (varargs == null) {
            throw null;
        }
        this.runFun.invoke();
        // Publishing progress here is what carries resultFun onto the main thread, once per run
        // and only after runFun returns normally; if runFun throws, nothing is posted.
        publishProgress(new Void[0]);
        return null;
    }

    @Override
    public void onProgressUpdate(Void[] values) {
        if (values == null) {
            throw null;
        }
        super.onProgressUpdate(Arrays.copyOf(values, values.length));
        this.resultFun.invoke();
    }

    /**
     * Uses the shared pool executor rather than the default serial one, so several tasks can run
     * side by side; as with any AsyncTask, a second start on the same instance throws
     * IllegalStateException.
     */
    public final void start() {
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }
}
