/*
 * Shows a rules screen whose content is fetched from the network. onCreate sets the layout and
 * full-screen mode, then asks ApiClient for the invite rules and hands the reply to an
 * InviteRuleParser bound to this activity. The static Launcher starts it for a result, with no
 * extras, from either an activity or a fragment.
 */
package com.example.beicaiyuan.view.ShouYe.YaoQingYouLi;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.base.BaseActivity;
import app.invite.ui.InviteRuleParser;
import app.net.api.ApiClient;

import com.example.beicaiyuan.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class YaoQingYouLiGuiZeActivity extends BaseActivity {
    public static final Launcher launcher = new Launcher(null);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yao_qing_you_li_gui_ze);

        boolean noTitle = false;
        setFullScreen(noTitle);

        ApiClient.Companion.getInviteRules(this, new InviteRuleParser(this), null);
    }

    /**
     * Helper to launch this activity
     */
    public static final class Launcher {
        public Launcher(DefaultConstructorMarker marker) {
        }

        /**
         * No extras are passed. A non-null fragment receives the result instead of the activity,
         * and a null activity throws before any intent is built.
         */
        public final void start(Activity activity, Fragment viewHolder, int requestCode) {
            if (activity == null) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                throw null;
            }

            Intent intent = new Intent(activity, YaoQingYouLiGuiZeActivity.class);

            if (viewHolder == null)
                activity.startActivityForResult(intent, requestCode);
            else
                viewHolder.startActivityForResult(intent, requestCode);
        }
    }

    public HashMap _$_findViewCache;

    /**
     * Lookups are memoized per id in a lazily created map. An id whose view is not found stores
     * null and is looked up again on the next call.
     */
    public View findCachedView(int p1) {
        if (_$_findViewCache == null)
            _$_findViewCache = new HashMap();

        View view = (View) _$_findViewCache.get(p1);
        if (view == null) {
            view = this.findViewById(p1);
            _$_findViewCache.put(p1, view);
        }
        return view;
    }
}
