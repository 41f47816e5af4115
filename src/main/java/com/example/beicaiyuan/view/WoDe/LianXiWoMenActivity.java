/*
 * Contact screen that shows its layout without full-screen mode and attaches a
 * CallServiceClickListener, bound to this activity, to the phone text view; Launcher starts it for
 * a result from an activity or a fragment.
 */
package com.example.beicaiyuan.view.WoDe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.beicaiyuan.R;

import app.ids.ViewIds;
import app.ui.mine.CallServiceClickListener;
import app.base.BaseActivity;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;

public final class LianXiWoMenActivity extends BaseActivity {
    public static final Launcher Companion = new Launcher(null);
    public HashMap _$_findViewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lian_xi_wo_men);
        setFullScreen(false);
        ((TextView) _$_findCachedViewById(ViewIds.actLianXiWoMenTvDianHua)).setOnClickListener(new CallServiceClickListener(this));
    }

    // Looks up a view once and caches it by id.
    public View _$_findCachedViewById(int i) {
        // The map is made on first lookup and kept for the activity's lifetime, so each id reaches
        // findViewById once unless the stored view is null.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View findViewById = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (findViewById == null) {
            findViewById = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        }
        return findViewById;
    }

    public static final class Launcher {
        public Launcher(DefaultConstructorMarker constructorMarker) {
        }

        /**
         * Callers pass the fragment, possibly null, and the request code explicitly; a null
         * activity fails the Kotlin null check and throws before an intent exists.
         */
        public final void launch(Activity activity, Fragment viewHolder, int i) {
            if (activity == null) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                throw null;
            }
            Intent intent = new Intent(activity, LianXiWoMenActivity.class);
            // With a fragment the result returns to that fragment; otherwise the activity receives
            // it under request code i.
            if (viewHolder == null) {
                activity.startActivityForResult(intent, i);
            } else {
                viewHolder.startActivityForResult(intent, i);
            }
        }

    }
}
