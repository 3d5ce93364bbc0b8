/*
 * Shows a server-side document inside a WebView. A caller starts it through open, which puts the
 * title and key extras into the Intent; onCreate inflates the layout, binds the views and calls
 * loadDocument, which reads those extras, configures the WebView and loads the document URL built
 * from the base parameters plus the key. Back presses step back through the WebView history before
 * leaving, and the title bar's left button finishes the screen.
 */
package com.landario.hejing.transport.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landario.hejing.transport.R;
import com.landario.hejing.transport.network.ApiConfig;

import core.base.application.BaseActivity;
import core.base.network.NetRequest;

import java.util.Map;

/**
 * 下载文件展示类
 */
public class DocumentWebViewActivity extends BaseActivity implements View.OnClickListener{

    @Bind(R.id.webView)
    WebView webView;

    @Bind(R.id.progressBar)
    ProgressBar progressBar;

    @Bind(R.id.title_tv)
    TextView tv_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_document_web_view);

        // Must run before loadDocument, which uses tv_title and webView, and those fields are only
        // set by this bind.
        ButterKnife.bind(this);

        loadDocument();
    }

    /**
     * 加载指定文件
     */
    public void loadDocument() {

        Intent intent = getIntent();

        //文件名称
        String title = intent.getStringExtra("title");

        //文件key
        String key = intent.getStringExtra("key");

        tv_title.setText(title);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(false);
        webView.setDownloadListener(new WebViewDownloadListener(this));
        webView.setVerticalScrollbarOverlay(true);
        webView.setWebViewClient(new DocumentWebViewClient(this));
        webView.setWebChromeClient(new DocumentWebChromeClient(this));

        // getBaseParams(true) supplies the shared query parameters, the key extra is added, and
        // the whole map becomes a query string appended to documentUrl, so a key extra of abc ends
        // up as one of the query parameters.
        Map<String, String> params = ApiConfig.getBaseParams(true);
        params.put("key", key);
        String fileUrl = ApiConfig.documentUrl + NetRequest.buildQuery(params);
        // The cache is cleared before loading so the document is fetched again rather than served
        // from an earlier load.
        webView.clearCache(true);
        webView.loadUrl(fileUrl);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Only the back key is intercepted, and only while the WebView has history; otherwise the
        // default handling closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack())
        {
            webView.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    @OnClick({R.id.title_bar_left})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_bar_left:
                finish();
                break;
        }
    }

    public static void open(Context context, String key, String title) {
        Intent intent = new Intent(context, DocumentWebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("key", key);
        context.startActivity(intent);
    }
}
