/*
 * Opens a screen for a single message. A caller starts it for a result through the static
 * Launcher, which puts the message id into the intent. onCreate reads that id back, sets the
 * layout and full-screen mode, and asks ApiClient to load the message, handing the reply to a
 * MessageDetailParser bound to this activity. findCachedView memoizes view lookups by id so that
 * repeated access skips findViewById.
 */
package com.example.beicaiyuan.view.ShouYe.XiaoXi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.base.BaseActivity;
import app.net.api.ApiClient;
import app.notice.list.MessageDetailParser;

import com.example.beicaiyuan.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class XiaoXiXiangQingActivity extends BaseActivity {
    public static final Launcher launcher = new Launcher(null);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiao_xi_xiang_qing);

        boolean noTitle = false;
        setFullScreen(noTitle);

        // A missing extra yields -1, and that value is still passed to loadMessage unchanged.
        int id = getIntent().getIntExtra("id", -1);
        ApiClient.Companion.loadMessage(this, id, new MessageDetailParser(this), null);
    }

    /**
     * Helper to launch this activity
     */
    public static final class Launcher {
        public Launcher(DefaultConstructorMarker marker) {
        }

        /**
         * Starts {@link XiaoXiXiangQingActivity} for a result.
         * @param activity the calling {@link Activity}
         * @param viewHolder starts the activity instead of {@code activity} when not null
         * @param id the message id
         * @param requestCode the request code
         */
        public final void start(Activity activity, Fragment viewHolder, int id, int requestCode) {
            // A null activity ends in an exception from the null check, so no intent is ever built
            // without a context.
            if (activity == null) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                throw null;
            }
            Intent intent = new Intent(activity, XiaoXiXiangQingActivity.class);
            intent.putExtra("id", id);

            // When a fragment is given, the result comes back to that fragment's onActivityResult
            // rather than to the activity's.
            if (viewHolder == null)
                activity.startActivityForResult(intent, requestCode);
            else
                viewHolder.startActivityForResult(intent, requestCode);
        }
    }

    public HashMap _$_findViewCache;

    public View findCachedView(int id) {
        // The map is created on first use. A null result from findViewById is stored but reads
        // back as a miss, so it is looked up again on the next call.
        if (_$_findViewCache == null)
            _$_findViewCache = new HashMap();

        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            _$_findViewCache.put(id, view);
        }

        return view;
    }
}
