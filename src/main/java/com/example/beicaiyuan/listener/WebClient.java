package com.example.beicaiyuan.listener;

import android.webkit.WebViewClient;

/**
 * WebViewClient of the H5 page: with a client set, links open inside the WebView instead of an
 * outside browser.
 */
public final class WebClient extends WebViewClient {
}
