package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.common.web;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Web view settings for WebViewActivity: scripts and storage on, pages fitted to the screen, and
 * images held back until the page has finished loading.
 */
class WebViewHelper {

    static void configure(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setBlockNetworkImage(true);
    }

    static void onPageFinished(WebView webView) {
        webView.getSettings().setBlockNetworkImage(false);
    }
}
