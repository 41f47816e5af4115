/*
 * Change-password screen with three inputs. A RequiredFieldsWatcher on each input watches all
 * three against the confirm button, which calls ModifyPasswordClickListener. submit sends the
 * first two fields to ApiClient.updatePassword, with the reply going to ModifyPasswordCallback.
 * The Launcher starts it with no extras.
 */
package com.example.beicaiyuan.view.WoDe.MiMa;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.example.beicaiyuan.R;
import com.example.beicaiyuan.Tools.MyLayoutEditText;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.HashMap;

import app.ids.ViewIds;
import app.net.api.ApiClient;
import app.area.RequiredFieldsWatcher;
import app.password.ModifyPasswordCallback;
import app.password.ModifyPasswordClickListener;
import app.base.BaseActivity;
import app.util.ViewUtils;

/**
 * 修改密码
 */
public final class XiuGaiMiMaActivity extends BaseActivity {
    /**
     * Single shared launcher; the null marker is ignored by its constructor.
     */
    public static final Launcher LAUNCHER = new Launcher(null);

    /**
     * Raw map from view id to view, created on first use by findCachedView.
     */
    public HashMap viewCache;

    /**
     * Sends the MiMa1 and MiMa2 fields in that order; MiMa3 is not sent and takes part only in the
     * required-field check.
     */
    public final void submit() {
        ApiClient apiClient = ApiClient.INSTANCE;
        String readEditText = ViewUtils.readEditText((MyLayoutEditText) findCachedView(ViewIds.actXiuGaiMiMaMyLayoutEditTextMiMa1));
        String readEditText2 = ViewUtils.readEditText((MyLayoutEditText) findCachedView(ViewIds.actXiuGaiMiMaMyLayoutEditTextMiMa2));
        apiClient.updatePassword(this, readEditText, readEditText2, new ModifyPasswordCallback(this), null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiu_gai_mi_ma);
        setFullScreen(false);
        Button btnQueDing = (Button) findCachedView(ViewIds.actXiuGaiMiMaBtnQueDing);
        // The inner EditTexts of the three composite fields; one array is shared by every watcher.
        EditText[] edits = {((MyLayoutEditText) findCachedView(ViewIds.actXiuGaiMiMaMyLayoutEditTextMiMa1)).getEdtNeiRong(), ((MyLayoutEditText) findCachedView(ViewIds.actXiuGaiMiMaMyLayoutEditTextMiMa2)).getEdtNeiRong(), ((MyLayoutEditText) findCachedView(ViewIds.actXiuGaiMiMaMyLayoutEditTextMiMa3)).getEdtNeiRong()};
        for (EditText it : edits) {
            // Each field gets its own watcher over the whole array, so typing in any field
            // re-checks all three.
            it.addTextChangedListener(new RequiredFieldsWatcher(edits, null, btnQueDing));
        }
        ((Button) findCachedView(ViewIds.actXiuGaiMiMaBtnQueDing)).setOnClickListener(new ModifyPasswordClickListener(this));
        Button actXiuGaiMiMaBtnQueDing = (Button) findCachedView(ViewIds.actXiuGaiMiMaBtnQueDing);
        // Must come after setOnClickListener, because Android's setOnClickListener makes a view
        // clickable again.
        actXiuGaiMiMaBtnQueDing.setClickable(false);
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

    /**
     * Builds a start intent with no extras, since this screen reads none.
     */
    public static final class Launcher {
        public Launcher(DefaultConstructorMarker marker) {
        }

        // Starts the screen from the fragment when one is given, else from the activity
        public final void start(Activity activity, Fragment fragment, int requestCode) {
            Intent intent = new Intent(activity, XiuGaiMiMaActivity.class);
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
