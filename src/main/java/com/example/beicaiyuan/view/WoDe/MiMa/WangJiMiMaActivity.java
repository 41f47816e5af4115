/*
 * Forgot-password screen with four inputs: account, code, new password and a repeat. A
 * RequiredFieldsWatcher on each input watches all four against the confirm button. The code
 * field's text view triggers SendCodeClickListener, and the button triggers
 * ConfirmPasswordClickListener. submit sends account, code and first password to
 * ApiClient.resetPassword, with the reply going to PasswordChangedCallback. A countdown task may
 * be stored through setTipHolder, and onDestroy stops it.
 */
package com.example.beicaiyuan.view.WoDe.MiMa;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.example.beicaiyuan.R;
import com.example.beicaiyuan.Tools.MyLayoutEditText;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.HashMap;

import app.ids.ViewIds;
import app.net.api.ApiClient;
import app.area.RequiredFieldsWatcher;
import app.password.ConfirmPasswordClickListener;
import app.password.PasswordChangedCallback;
import app.password.SendCodeClickListener;
import app.base.BaseActivity;
import app.ui.widget.CountdownTask;
import app.util.ViewUtils;

/**
 * 忘记密码
 */
public final class WangJiMiMaActivity extends BaseActivity {
    /**
     * Single shared launcher; the null marker is ignored by its constructor.
     */
    public static final Launcher LAUNCHER = new Launcher(null);

    /**
     * Null until set from outside; onDestroy checks for null before stopping it.
     */
    public CountdownTask<TextView> tipHolder;

    /**
     * Raw map from view id to view, created on first use by findCachedView.
     */
    public HashMap viewCache;

    /**
     * Sends account, code and first password; the repeat field (MiMa2) is not sent and takes part
     * only in the required-field check.
     */
    public final void submit() {
        ApiClient apiClient = ApiClient.INSTANCE;
        String readEditText = ViewUtils.readEditText((MyLayoutEditText) findCachedView(ViewIds.actWangJiMiMaMyLayoutEditTextZhangHu));
        String readEditText2 = ViewUtils.readEditText((MyLayoutEditText) findCachedView(ViewIds.actWangJiMiMaMyLayoutEditTextYanZhengMa));
        String readEditText3 = ViewUtils.readEditText((MyLayoutEditText) findCachedView(ViewIds.actWangJiMiMaMyLayoutEditTextMiMa1));
        apiClient.resetPassword(this, readEditText, readEditText2, readEditText3, new PasswordChangedCallback(this), null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wang_ji_mi_ma);
        setFullScreen(false);
        Button btnQueDing = (Button) findCachedView(ViewIds.actWangJiMiMaBtnQueDing);
        // The inner EditTexts of the four composite fields; one array is shared by every watcher.
        EditText[] edits = {((MyLayoutEditText) findCachedView(ViewIds.actWangJiMiMaMyLayoutEditTextZhangHu)).getEdtNeiRong(), ((MyLayoutEditText) findCachedView(ViewIds.actWangJiMiMaMyLayoutEditTextYanZhengMa)).getEdtNeiRong(), ((MyLayoutEditText) findCachedView(ViewIds.actWangJiMiMaMyLayoutEditTextMiMa1)).getEdtNeiRong(), ((MyLayoutEditText) findCachedView(ViewIds.actWangJiMiMaMyLayoutEditTextMiMa2)).getEdtNeiRong()};
        for (EditText it : edits) {
            // Each field gets its own watcher over the whole array, so typing in any field
            // re-checks all four.
            it.addTextChangedListener(new RequiredFieldsWatcher(edits, null, btnQueDing));
        }
        ((MyLayoutEditText) findCachedView(ViewIds.actWangJiMiMaMyLayoutEditTextYanZhengMa)).getTvNeiRong().setOnClickListener(new SendCodeClickListener(this));
        ((Button) findCachedView(ViewIds.actWangJiMiMaBtnQueDing)).setOnClickListener(new ConfirmPasswordClickListener(this));
        Button actWangJiMiMaBtnQueDing = (Button) findCachedView(ViewIds.actWangJiMiMaBtnQueDing);
        // Must come after setOnClickListener, because Android's setOnClickListener makes a view
        // clickable again.
        actWangJiMiMaBtnQueDing.setClickable(false);
    }

    /**
     * Lets other code hand over the running countdown so it can be stopped with the screen.
     */
    public final void setTipHolder(CountdownTask<TextView> countdownTask) {
        this.tipHolder = countdownTask;
    }

    // Looks a view up once by id and keeps it for later calls
    public View findCachedView(int id) {
        // Created lazily so the first lookup after setContentView fills it.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        // A missing id stores null, so that id is looked up again on each later call.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public final CountdownTask<TextView> getTipHolder() {
        return this.tipHolder;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Copied to a local so the null check and the stop call use the same task.
        CountdownTask<TextView> countdownTask = this.tipHolder;
        if (countdownTask != null) {
            countdownTask.stopCountdown();
        }
    }

    /**
     * Builds a start intent with no extras, since this screen reads none.
     */
    public static final class Launcher {
        public Launcher(DefaultConstructorMarker marker) {
        }

        // Starts the screen from the fragment when one is given, else from the activity
        public final void start(Activity activity, Fragment fragment, int requestCode) {
            Intent intent = new Intent(activity, WangJiMiMaActivity.class);
            // Starting from the fragment sends the result to that fragment rather than to the
            // activity.
            if (fragment == null) {
                activity.startActivityForResult(intent, requestCode);
            } else {
                fragment.startActivityForResult(intent, requestCode);
            }
        }
    }
}
