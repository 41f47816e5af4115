/*
 * Zero-argument callback run when the guide finishes: it stores the "shared_skip_yindao" flag as
 * true, opens MainActivity, then finishes the guide activity. The next start check in
 * SplashCallback reads that same key.
 */
package app.start;

import app.ui.widget.PrefsHelper;
import app.model.SpKeys;

import com.example.beicaiyuan.view.MainActivity;
import com.example.beicaiyuan.view.Start.YinDaoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GuideFinishCallback extends Lambda implements Function0 {
    public final YinDaoActivity activity;

    public GuideFinishCallback(YinDaoActivity yinDaoActivity) {
        super(0);
        this.activity = yinDaoActivity;
    }

    // Remembers that the guide was seen and opens the main screen
    @Override
    public Object invoke() {
        PrefsHelper prefsHelper = PrefsHelper.instance;
        SpKeys.keySkipGuide();
        prefsHelper.putBoolean("shared_skip_yindao", true);
        MainActivity.launch(this.activity, 0);
        // Finishing after the launch takes the guide off the back stack, so Back from the main
        // screen does not return to it.
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
