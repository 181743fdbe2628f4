/*
 * In-app browser screen. initData reads the page URL from the intent extra. initView then creates
 * the Facebook CallbackManager, sets up the progress header, configures the WebView through
 * WebViewHelper, loads the URL and attaches the chrome and view clients. The chrome client grows a
 * divider across the header as the page loads, and swaps the WebView for a full-screen custom view
 * and back. The back key first closes that view, then steps through the WebView history, then
 * finishes. onDestroy detaches and destroys the WebView, and the static start methods launch the
 * screen either plainly or for a result.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.common.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.facebook.CallbackManager;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.R;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.BaseActivity;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.support.utils.ObjectUtils;
import com.bralazo.scratch.spin.lucky.rewards.redeem.cards.databinding.WebViewBaseBinding;

public class WebViewActivity extends BaseActivity<WebViewBaseBinding> {

    /**
     * Intent extra key shared by both start methods and initData.
     */
    private static String EXTRA_URL = "url";

    private String url;

    /**
     * Non-null only while a full-screen custom view is shown; onKeyDown, onShowCustomView and
     * onHideCustomView test it to know that state.
     */
    private View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;
    private WebChromeClient chromeClient;
    /**
     * Header width in pixels, taken once at the first draw and used as the divider's full width;
     * it stays 0 until then.
     */
    private int webViewWidth = 0;
    private boolean widthReady = false;

    /**
     * Created in initView; onActivityResult forwards results to it, so it relies on initView
     * having run.
     */
    private CallbackManager callbackManager;
    /**
     * Reset to empty at each page start and set to the failing URL when a load error is reported.
     */
    private String errorMessage;

    @Override
    protected int getLayoutId() {
        return R.layout.app_activity_webview;
    }

    /**
     * Passes every result to the Facebook CallbackManager before the default handling.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == Activity.RESULT_OK) {

            ObjectUtils.isNull(data);
        }
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // The WebView is removed from its container and its content blanked, loading stopped and
        // scripts disabled before destroy. Any exception is swallowed so the fields below are
        // still cleared and super.onDestroy always runs.
        try {

            binding.webContainer.removeView(binding.webView);

            binding.webView.loadDataWithBaseURL(
                    null, "", "text/html", "utf-8", null);
            binding.webView.stopLoading();
            binding.webView.getSettings().setJavaScriptEnabled(false);
            binding.webView.clearHistory();
            binding.webView.clearView();
            binding.webView.removeAllViews();
            binding.webView.destroy();
        } catch (Throwable e) {
        }
        customView = null;
        customViewCallback = null;
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key order: close a shown custom view, otherwise step back in the WebView history,
        // otherwise finish. Back is consumed in every case, and other keys go to super.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {
            if (!ObjectUtils.isNull(customView)) {
                chromeClient.onHideCustomView();
                return true;
            }
            if (!ObjectUtils.isNull(binding.webView) && binding.webView.canGoBack()) {

                binding.webView.goBack();
            } else {

                finish();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void initData() {
        // A missing extra leaves url null, and initView then loads nothing.
        if (getIntent() != null)
            this.url = getIntent().getStringExtra(EXTRA_URL);
    }

    @Override
    protected void initView() {
        beforeInitView();

        callbackManager = CallbackManager.Factory.create();

        binding.header.setVisibility(View.VISIBLE);

        // Measures the header on its first pre-draw, once its width is known. widthReady keeps
        // later draws from measuring again, and returning true lets each draw go ahead.
        binding.header.getViewTreeObserver()
                .addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

                    @Override
                    public boolean onPreDraw() {
                        if (!widthReady) {
                            webViewWidth = binding.header.getMeasuredWidth();
                            widthReady = true;
                        }
                        return true;
                    }
                });
        binding.closeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                finish();
            }
        });

        WebViewHelper.configure(binding.webView);
        if (!ObjectUtils.isStringEmpty(url)) {

            binding.webView.loadUrl(url);
        }
        chromeClient = new WebChromeClient() {
            // Reverses onShowCustomView. It shows the web container again, removes and forgets the
            // custom view, hides its container, and then tells the WebView the view is gone;
            // errors thrown by that callback are ignored.
            @Override
            public void onHideCustomView() {
                binding.webContainer.setVisibility(View.VISIBLE);
                if (!ObjectUtils.isNull(customView)) {
                    customView.setVisibility(View.GONE);
                    binding.container.removeView(customView);
                    customView = null;
                    binding.container.setVisibility(View.GONE);
                    try {
                        if (!ObjectUtils.isNull(customViewCallback)) {
                            customViewCallback.onCustomViewHidden();
                        }
                    } catch (Throwable th) {

                    }
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                // Divider width example: with a measured width of 1080 px and progress 40, the
                // width is 1080 * 40 / 100 = 432 px, and multiplying first keeps integer division
                // from losing the fraction. Before the width is known, or at progress 0, it falls
                // back to a fixed 100 px. At 100 the whole header is hidden.
                if (!ObjectUtils.isNull(binding.divider) && !ObjectUtils.isNull(binding.header)) {

                    ViewGroup.LayoutParams layoutParams = binding.divider.getLayoutParams();

                    if (newProgress == 100) {

                        binding.header.setVisibility(View.GONE);
                    } else {

                        binding.header.setVisibility(View.VISIBLE);

                        if (webViewWidth == 0 || newProgress == 0)
                            layoutParams.width = 100;
                        else
                            layoutParams.width = webViewWidth * newProgress / 100;

                        binding.divider.setLayoutParams(layoutParams);
                    }
                }

                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // Only one custom view is shown at a time. A second request is refused at once by
                // calling its callback as hidden; otherwise the view replaces the web container
                // and is brought to the front.
                if (!ObjectUtils.isNull(customView)) {
                    callback.onCustomViewHidden();
                } else {
                    binding.container.addView(view);
                    customView = view;
                    customViewCallback = callback;
                    binding.webContainer.setVisibility(View.GONE);
                    binding.container.setVisibility(View.VISIBLE);
                    binding.container.bringToFront();
                }
                super.onShowCustomView(view, callback);
            }
        };
        binding.webView.setWebChromeClient(chromeClient);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Exceptions from the page-finished hook, including WebViewHelper's, are swallowed
                // so that one page cannot crash the activity.
                try {
                    super.onPageFinished(view, url);
                    WebViewHelper.onPageFinished(view);
                } catch (Throwable throwable) {

                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                super.onPageStarted(view, url, favicon);

                errorMessage = "";
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

                errorMessage = failingUrl;
            }

            @Override
            public void onReceivedSslError(WebView view,
                                           SslErrorHandler handler, SslError e) {

                // On any certificate error the load is cancelled, so a page with an SSL problem is
                // not shown.
                super.onReceivedSslError(view, handler, e);
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view,
                                                    WebResourceRequest request) {
                // Returning the default (false) keeps link navigation inside this WebView instead
                // of handing it to another app.
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
        // Download links are opened outside the app through ExternalDownloadListener.
        binding.webView.setDownloadListener(new ExternalDownloadListener(this));
        // CookieManager is process-wide, so this turns on cookies for every WebView in the app,
        // not only this one.
        CookieManager.getInstance().setAcceptCookie(true);
    }

    /**
     * Used when the caller is typed as Context; a call with an Activity argument resolves to the
     * more specific overload below instead.
     */
    public static void start(Context context, String url) {

        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }

    /**
     * Launches for a result with request code 10089, so the result comes back to the calling
     * activity's onActivityResult.
     */
    public static void start(Activity activity, String url) {

        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        activity.startActivityForResult(intent, 10089);
    }
}
