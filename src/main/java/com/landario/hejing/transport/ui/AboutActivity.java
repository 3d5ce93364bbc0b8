/*
 * Shows a title and a web page passed in the starting Intent. start puts both extras in, and
 * onCreate binds the views with ButterKnife before setupWebView reads the extras back, sets the
 * title, configures the WebView and loads the page. The back key walks the page history before the
 * activity closes, and the title bar's left button finishes the activity.
 */
package com.landario.hejing.transport.ui;

import android.content.Context;
import android.content.Intent;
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
 * WebView 用于加载关于我们信息
 */
public class AboutActivity extends BaseActivity {
    @Bind(R.id.progressBar)
    ProgressBar progressBar;
    @Bind(R.id.webView)
    WebView webView;
    @Bind(R.id.title_tv)
    TextView tv_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);

        // Must run after setContentView and before setupWebView, which dereferences the bound
        // fields.
        ButterKnife.bind(this);
        setupWebView();

    }

    public void setupWebView() {
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String url = intent.getStringExtra("url");
        Logger.log(TAG, "url=" + url);
        tv_title.setText(title);

        webView.getSettings().setJavaScriptEnabled(true);                   //支持javaScript
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);  //通过JS打开新的Windows
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setBuiltInZoomControls(false);                  //关闭内置缩放
        webView.setDownloadListener(new WebViewDownloadListener(this)); 		//设置下载监听器
        webView.setVerticalScrollbarOverlay(true);
        webView.setWebViewClient(new AboutWebViewClient(this));
        // With no url extra a fixed default page is loaded; a given url has the cache cleared
        // first, so the page is fetched fresh.
        if (url == null) {
            webView.loadUrl("http://www.baidu.com");
        } else {
            webView.clearCache(true);
            webView.loadUrl(url);
        }

        webView.setWebChromeClient(new AboutWebChromeClient(this));

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back consumes the key only while the WebView has history; otherwise the default handling
        // closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.title_bar_left)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_bar_left:
                finish();
                break;
        }
    }

    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, AboutActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
}
