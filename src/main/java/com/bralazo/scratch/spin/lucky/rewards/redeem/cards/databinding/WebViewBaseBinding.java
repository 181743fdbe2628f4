/*
 * Keeps six of the seven views a subclass hands in as public fields: the close button, the two
 * containers, the header, the divider and the WebView. The last argument, webViewTitle, gets no
 * field.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBaseBinding extends ViewDataBinding {
    public final ImageView closeButton;
    public final FrameLayout container;
    public final RelativeLayout header;
    public final View divider;
    public final WebView webView;
    public final FrameLayout webContainer;

    /**
     * Order matters: in WebViewBinding the two FrameLayouts come from different slots, container
     * from 7 and webContainer from 5, and swapping them would still compile.
     */
    protected WebViewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeButton, FrameLayout container, RelativeLayout header, View divider, WebView webView
        , FrameLayout webContainer, TextView webViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.container = container;
        this.header = header;
        this.divider = divider;
        this.webView = webView;
        this.webContainer = webContainer;
    }
}
