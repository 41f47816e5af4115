/*
 * Detail screen for one card. onCreate fills a grid with five fixed column headers through
 * CardTitleAdapter, then requests the card by the id from the intent. The reply goes to
 * CardDetailCallback, which is given this activity. The Launcher is the way in that supplies the
 * id.
 */
package com.example.beicaiyuan.view.WoDe.KaJiHuoJiChongZhi.ZhaiPeiKa;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import com.example.beicaiyuan.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.HashMap;

import app.ids.ViewIds;
import app.net.api.ApiClient;
import app.card.detail.CardDetailCallback;
import app.card.detail.CardTitleAdapter;
import app.adapter.ItemListAdapter;
import app.base.BaseActivity;

/**
 * 宅配卡详情
 */
public final class ZhaiPeiKaXiangQingActivity extends BaseActivity {
    /**
     * Single shared launcher; the null marker is ignored by its constructor.
     */
    public static final Launcher LAUNCHER = new Launcher(null);

    /**
     * Raw map from view id to view, created on first use by findCachedView.
     */
    public HashMap viewCache;

    /**
     * Built when the activity object is created, before onCreate, with this activity as its
     * context.
     */
    public final CardTitleAdapter adapter = new CardTitleAdapter(this, R.layout.gridview_zhaipeikajilu_item);

    /**
     * Header labels shown in the grid; rebuilt on each onCreate.
     */
    public final ArrayList<String> titles = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhai_pei_ka_xiang_qing);
        setFullScreen(false);
        // Clearing first keeps the five headers from being added twice if the list already holds
        // entries.
        this.titles.clear();
        this.titles.add("名称");
        this.titles.add("已用数量");
        this.titles.add("总数量");
        this.titles.add("已用次数");
        this.titles.add("邮寄次数");
        GridView gridView = (GridView) findCachedView(ViewIds.actZhaiPeiKaXiangQingGridView);
        gridView.setAdapter(this.adapter);
        ItemListAdapter.setDataAndUpdate$default(this.adapter, this.titles, null, 0, 6, null);
        // Sends -1 as the id when the intent has no id extra.
        ApiClient.INSTANCE.getHomeDeliverCardById(this, getIntent().getIntExtra("id", -1), new CardDetailCallback(this), null);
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
     * Builds the start intent with the id that onCreate reads.
     */
    public static final class Launcher {
        public Launcher(DefaultConstructorMarker marker) {
        }

        // Starts the screen from the fragment when one is given, else from the activity
        public final void start(Activity activity, Fragment fragment, int id, int requestCode) {
            Intent intent = new Intent(activity, ZhaiPeiKaXiangQingActivity.class);
            intent.putExtra("id", id);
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
