/*
 * Shows a guide screen by passing a one-image list of drawable ids to the MyYinDaoGlide view,
 * together with a GuideFinishCallback bound to this activity; views are found through a lazily
 * built id-to-view cache.
 */
package com.example.beicaiyuan.view.Start;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.beicaiyuan.R;
import com.example.mylibrary.XUtils.View.MyYinDaoGlide;

import app.ids.ViewIds;
import app.start.GuideFinishCallback;
import app.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class YinDaoActivity extends BaseActivity {
    public HashMap _$_findViewCache;

    /**
     * Starts this screen as a plain activity with no result expected; a null activity fails the
     * Kotlin null check, which throws before any intent is built.
     */
    public static final void launch(Activity activity) {
        if (activity == null) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            throw null;
        }
        activity.startActivity(new Intent(activity, YinDaoActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yin_dao);

        ArrayList imageResIds = CollectionsKt.arrayListOf(new Integer[]{Integer.valueOf(R.mipmap.yindao2)});

        MyYinDaoGlide mygd = (MyYinDaoGlide) _$_findCachedViewById(ViewIds.actYinDaoMyYinDaoGlide);
        mygd.setImages(
                imageResIds,
                new GuideFinishCallback(this),
                true
        );
    }

    // Looks up a view once and caches it by id.
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View findViewById = (View) this._$_findViewCache.get(Integer.valueOf(i));
        // A null from findViewById is stored too, but a cached null reads back like a miss, so
        // such an id is looked up again on every call.
        if (findViewById == null) {
            findViewById = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        }
        return findViewById;
    }
}
