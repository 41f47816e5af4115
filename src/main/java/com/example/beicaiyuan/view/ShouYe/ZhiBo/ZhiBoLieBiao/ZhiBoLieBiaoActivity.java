/*
 * Shows a list of live rooms. onCreate sets the layout, gives the header a translucent background,
 * attaches adapter to the list view and requests page 1 through ApiClient.listRadios, whose reply
 * goes to ZhiBoListCallback. A tap on the image and a tap on a list row each go to their own
 * listener bound to this activity. requestLiveList, which can also be reached through the static
 * fetchLiveList, shows a loading message and asks for the room list. The reply is routed through
 * ParseResultCallback to ZhiBoRoomCallback, and LogoutAction is passed as the third handler.
 */
package com.example.beicaiyuan.view.ShouYe.ZhiBo.ZhiBoLieBiao;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import app.area.LoadingDialog;
import app.base.BaseActivity;
import app.ids.ViewIds;
import app.livechat.LogoutAction;
import app.livechat.ParseResultCallback;
import app.model.NewsItem;
import app.net.api.ApiClient;
import app.zhibo.list.ZhiBoClickListener;
import app.zhibo.list.ZhiBoItemAdapter;
import app.zhibo.list.ZhiBoItemClickListener;
import app.zhibo.list.ZhiBoListCallback;
import app.zhibo.list.ZhiBoRoomCallback;

import com.example.beicaiyuan.R;
import com.example.mylibrary.XUtils.View.MyHead;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.HashMap;

public final class ZhiBoLieBiaoActivity extends BaseActivity {
    public static final Launcher launcher = new Launcher(null);
    public final ArrayList<NewsItem> items;
    public final ZhiBoItemAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhi_bo_lie_biao);

        boolean noTitle = false;
        setFullScreen(noTitle);

        MyHead myHead = (MyHead) findCachedView(ViewIds.actZhiBoLieBiaoMyHead);
        myHead.setBackgroundWithAlpha("#%sffffff", 200);

        ListView listView = (ListView) findCachedView(ViewIds.actZhiBoLieBiaoListView);
        Intrinsics.checkExpressionValueIsNotNull(listView, "actZhiBoLieBiaoListView");
        listView.setAdapter(adapter);

        // Only page 1 is requested; no later page is requested anywhere in this class.
        ApiClient.Companion.listRadios(this, 1, new ZhiBoListCallback(this), null);

        ((ImageView) findCachedView(ViewIds.actZhiBoLieBiaoImgTuPian)).setOnClickListener(new ZhiBoClickListener(this));
        ((ListView) findCachedView(ViewIds.actZhiBoLieBiaoListView)).setOnItemClickListener(new ZhiBoItemClickListener(this));
    }

    /**
     * Helper to launch this activity
     */
    public static final class Launcher {
        public Launcher(DefaultConstructorMarker marker) {
        }

        /**
         * Starts {@link ZhiBoLieBiaoActivity} for a result.
         * @param activity the calling {@link Activity}
         * @param viewHolder starts the activity instead of {@code activity} when not null
         * @param requestCode the request code
         */
        public final void start(Activity activity, Fragment viewHolder, int requestCode) {
            if (activity == null) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                throw null;
            }

            Intent intent = new Intent(activity, ZhiBoLieBiaoActivity.class);

            if (viewHolder == null)
                activity.startActivityForResult(intent, requestCode);
            else
                viewHolder.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Static entry point that only forwards to requestLiveList on the given activity, which must
     * not be null.
     */
    public static final void fetchLiveList(ZhiBoLieBiaoActivity activity) {
        activity.requestLiveList();
    }

    public final void requestLiveList() {
        LoadingDialog.setMessage("获取直播列表");
        // The flag starts false and is handed to ZhiBoRoomCallback by reference, so the callback
        // reads and changes one shared value across its calls.
        Ref.BooleanRef loadingStatus = new Ref.BooleanRef();
        loadingStatus.element = false;
        ZhiBoRoomCallback callback = new ZhiBoRoomCallback(this, loadingStatus);
        ApiClient.Companion.getLiveRoomList(this, new ParseResultCallback(callback, this), LogoutAction.INSTANCE);
    }

    public HashMap _$_findViewCache;

    /**
     * Memoized per id in a lazily created map. An id whose view is not found stores null and is
     * looked up again on the next call.
     */
    public View findCachedView(int viewId) {
        if (this._$_findViewCache == null)
            this._$_findViewCache = new HashMap();

        View view = (View)this._$_findViewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this._$_findViewCache.put(viewId, view);
        }

        return view;
    }

    /**
     * items and adapter are built before onCreate runs, so the list view gets a ready adapter;
     * items starts empty.
     */
    public ZhiBoLieBiaoActivity() {
        this.items = new ArrayList<>();
        this.adapter = new ZhiBoItemAdapter(this, R.layout.list_zhibo_item);
    }
}
