package app.main;

import com.example.beicaiyuan.view.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// The main screen's one-second tick: runs the callback the screen holds, if any.
public final class CountdownListener extends Lambda<Unit> implements Function0<Unit> {
    public final MainActivity activity;

    public CountdownListener(MainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        Function0<Unit> callback = this.activity.getCallback();
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
