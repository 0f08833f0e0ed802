/*
 * Shows one web page inside the app, with its title and address passed in the launching Intent.
 * show builds that Intent, getIntentData reads it back, initView sets up the WebView and loadData
 * loads the stored address. A chrome client drives the progress bar, and the back key steps
 * through page history before leaving the screen. onDestroy detaches and destroys the WebView.
 */
package com.quarevo.merchant.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evdavio.baselibrary.base.BaseActivity;
import com.evdavio.baselibrary.base.presenter.BasePresenter;
import com.evdavio.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.merchant.databinding.WebViewActivityBinding;

public class WebViewActivity extends BaseActivity<WebViewActivityBinding, BasePresenter> {
    private static final String EXTRA_TITLE = "extra_title";
    private static final String EXTRA_URL = "extra_url";
    private String url;

    @Override
    public boolean getIntentData() {
        // The address is kept in a field because loadData loads it later; if the extra is absent
        // it stays null.
        this.url = getIntent().getStringExtra(EXTRA_URL);
        setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        return super.getIntentData();
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this).builder();
    }


    @Override
    public void initView() {
        WebSettings mWebSettings = binding.webView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        // Wide viewport together with overview mode makes pages scale to fit the screen width.
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebSettings.setSupportZoom(true);
        binding.webView.setWebChromeClient(webChromeClient);

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                webView.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    public void loadData() {
        super.loadData();
        binding.webView.loadUrl(url);
    }

    private final WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden; any lower value makes it visible again, so a new page load
            // after an earlier one finished brings the bar back.
            if (newProgress == 100) {
                binding.progress.setVisibility(View.INVISIBLE);
            } else {
                if (View.INVISIBLE == binding.progress.getVisibility()) {
                    binding.progress.setVisibility(View.VISIBLE);
                }
                binding.progress.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);

        }
    };


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView history; only when there is no earlier page does the
        // activity handle the key and close.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The chrome client is cleared before teardown so later progress callbacks no longer reach
        // the binding, and the WebView is destroyed before the activity's own onDestroy runs.
        binding.webView.setWebChromeClient(null);
        binding.webView.stopLoading();
        binding.webView.removeAllViews();
        binding.webView.destroy();
        super.onDestroy();
    }

    /**
     * Entry point for other screens, such as the agreement links in WelcomeActivity.
     */
    public static void show(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }
}
