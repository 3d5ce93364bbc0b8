/*
 * Shows a web page in an in-app WebView, with the title and address passed in through the Intent.
 * setupWebView configures JavaScript and file access before loading. It also installs the
 * download, page and chrome clients, each given the activity. The back key steps through the page
 * history before it leaves the screen.
 */
package com.landario.hejing.transport.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landario.hejing.transport.R;

import core.base.application.BaseActivity;
import core.base.common.Logger;

/**
 * <p>
 * WebView界面，根据传入的url加载指定网页
 * </p>
 */
public class WebViewActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.progressBar)
    ProgressBar progressBar;
    @Bind(R.id.webView)
    WebView webView;
    @Bind(R.id.title_tv)
    TextView tv_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);
        setupWebView();
    }

    @SuppressWarnings("deprecation")
    public void setupWebView() {
        Intent intent = getIntent();

        String title = intent.getStringExtra("title");
        String url = intent.getStringExtra("url");
        Logger.log(TAG, "url=" + url);
        tv_title.setText(title);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Access to file URLs is allowed, but on API 16 and later pages loaded from files may not
        // read other files or other origins. The version guard is there because those two setters
        // first appear at that level.
        webView.getSettings().setAllowFileAccess(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webView.getSettings().setAllowFileAccessFromFileURLs(false);
            webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        }
        webView.getSettings().setBuiltInZoomControls(false);
        webView.setDownloadListener(new WebViewDownloadListener(this));
        webView.setVerticalScrollbarOverlay(true);
        webView.setWebViewClient(new WebViewUrlClient(this));
        // With no url extra a fixed fallback address is loaded. Only a supplied url clears the
        // cache first, including disk files, so that page is fetched fresh.
        if (url == null) {
            webView.loadUrl("http://www.baidu.com");
        } else {
            webView.clearCache(true);
            webView.loadUrl(url);
        }
        webView.setWebChromeClient(new WebViewChromeClient(this));
    }

    // 点击返回上一页面而不是退出浏览器
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key. When the WebView has no history left, the default
        // handling runs and closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && this.webView.canGoBack()) {
            this.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.title_bar_left)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_bar_left:
                finish();
                break;
        }
    }

    /**
     * A null url is allowed and falls back to the fixed page. A null title sets empty text on
     * tv_title.
     */
    public static void start(Context context,String title,String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
}
