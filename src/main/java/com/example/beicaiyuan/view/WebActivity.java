/*
 * Shows a web page in a WebView under a header title. Callers open it through Companion.start,
 * which packs the "title" and "url" extras that onCreate reads back. onCreate then loads the URL,
 * adjusts the WebView settings and installs a WebClient. Child views are fetched through a lazily
 * created id-to-view cache.
 */
package com.example.beicaiyuan.view;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.example.beicaiyuan.R;
import app.ids.ViewIds;
import com.example.beicaiyuan.listener.WebClient;
import com.example.mylibrary.XUtils.View.MyHead;
import app.base.BaseActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

/**
 * h5的webView加载页
 *
 */


public final class WebActivity extends BaseActivity {

    public static final Companion Companion = new Companion(null);

    public HashMap _$_findViewCache;

    /**
     * 使用
     * Activity activity  当前界面
     * Fragment fragment  无碎片传入null
     * String title  头部标题
     * String url    传入的后台活动网址
     * Int requestCode  回执代码，无回执传入任意值
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {

        }



        /**
         * Activity, title and url must be non-null, while fragment may be null. With a fragment,
         * the result returns to that fragment's onActivityResult, otherwise to the activity's;
         * requestCode is passed through unchanged.
         */
        public final void start(Activity activity, Fragment fragment, String title, String url, int requestCode) {
            if (activity == null) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                throw null;
            } else if (title == null) {
                Intrinsics.checkNotNullParameter(title, "title");
                throw null;
            } else if (url == null) {
                Intrinsics.checkNotNullParameter(url, "url");
                throw null;
            } else {
                Intent intent = new Intent(activity, WebActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("url",url);
                if (fragment == null) {
                    activity.startActivityForResult(intent, requestCode);
                } else {
                    fragment.startActivityForResult(intent, requestCode);
                }

            }
        }

    }

    /**
     * The first lookup of an id calls findViewById and stores the result. A null result is stored
     * too, but since null counts as a miss, that id is looked up again on the next call. This
     * works only after setContentView.
     */
    public View _$_findCachedViewById(int key) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(Integer.valueOf(key));
        if (view == null) {
            view = findViewById(key);
            _$_findViewCache.put(Integer.valueOf(key), view);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        setFullScreen(false);
        MyHead myHead = (MyHead) _$_findCachedViewById(ViewIds.actWebMyHead);
        // The title extra must be present, as Companion.start ensures; if it is missing, the check
        // throws and the activity fails to start.
        String string = getIntent().getStringExtra("title");
        Intrinsics.checkExpressionValueIsNotNull(string, "intent.getStringExtra(\"title\")");
        myHead.setHead(string);

        ((WebView) _$_findCachedViewById(ViewIds.actWebView)).loadUrl(getIntent().getStringExtra("url"));
        // Enables a wide viewport, zoom support and JavaScript on the same WebView that received
        // the URL.
        WebView webView=(WebView) _$_findCachedViewById(ViewIds.actWebView);
        Intrinsics.checkExpressionValueIsNotNull(webView, "actWebView");
        WebSettings webSettings=webView.getSettings();
        Intrinsics.checkExpressionValueIsNotNull(webSettings, "settings");
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);
        webSettings.setJavaScriptEnabled(true);
        WebView webView1=(WebView) _$_findCachedViewById(ViewIds.actWebView);
        Intrinsics.checkExpressionValueIsNotNull(webView1, "actWebView");
        webView1.setWebViewClient(new WebClient());
    }
}
