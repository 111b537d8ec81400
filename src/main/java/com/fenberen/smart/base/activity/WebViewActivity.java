/*
 * Shows a web page in an in-app WebView under a title bar. Callers launch it through start, which
 * packs the title and url extras. onCreate then finds the views, applies the settings, installs a
 * client that keeps navigation inside this WebView, wires the back button and loads the url last.
 * When no title was passed, the page's own title fills the bar once loading finishes.
 */
package com.fenberen.smart.base.activity;

import android.content.Context;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.fenberen.smart.R;
import com.fenberen.smart.base.utils.ClickCheck;
import com.fenberen.smart.base.utils.LogUtils;
import com.fenberen.smart.base.utils.StatusBarUtils;
import com.fenberen.smart.base.widget.TitleBar;

public class WebViewActivity extends AppCompatActivity {
    private static final String TAG = "WebViewActivity";
    private WebView webView;
    private TitleBar titleBar;
    private String mRight,title,url;

    /**
     * Passes actionType 0.
     */
    public static void start(Context context, String title, String url) {
        start(context, title, url, 0);
    }

    /**
     * Opens the page with its title; actionType (the banner action of an in-app link) goes along as
     * the "actionType" extra.
     */
    public static void start(Context context, String title, String url, int actionType) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("actionType", actionType);
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK. From an
        // activity, the page opens in the caller's task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters. The views must exist before the settings and client touch webView, and
        // setData loads the url only after both are in place.
        initView();
        webSetting();
        setWebViewClient();
        setClickEvent();
        setData();
    }

    private void setClickEvent() {
        titleBar.setBtnBackClickListener(new TitleBar.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes only when ClickCheck.isFastClick returns true. A tap it rejects leaves
                // the page open.
                if (ClickCheck.isFastClick()){
                    finish();
                }
            }
        });
    }

    private void webSetting() {
        WebSettings webSettings = webView.getSettings();
        // 让WebView能够执行javaScript
        webSettings.setJavaScriptEnabled(true);
        // 让WebView读取网页设置的免幅大小
        webSettings.setUseWideViewPort(true);
        // 设置WebView是否使用预览模式加载界面。 true 表示使用 false 表示不使用
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        //  设置支持缩放
        webSettings.setBuiltInZoomControls(true);
        // Replaces the entire default user agent with this fixed string.
        webSettings.setUserAgentString("User-Agent:Android");
        // 隐藏原生的缩放控件
        webSettings.setDisplayZoomControls(false);
        // 不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccess(true);
        // 设置为true表示支持使用js打开新的窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //支持自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
    }

    private void initView() {
        setContentView(R.layout.activity_web_view);
        StatusBarUtils.setstatusBarColor(this, R.color.white);
        titleBar = findViewById(R.id.title_view);
        webView = findViewById(R.id.web_view);
    }

    private void setData() {
        Intent intent= getIntent();
        title = intent.getStringExtra("title");
        url = intent.getStringExtra("url");
        // "right" is optional, and neither start method puts it. The right text is set only when a
        // launcher supplies that extra.
        mRight = intent.getStringExtra("right");
        LogUtils.d("setData() called"+" title="+title +" url="+url+" mRight="+mRight);
        if (!TextUtils.isEmpty(title)){
            titleBar.setTitleText(title);
        }
        if (mRight != null){
            titleBar.setRightText(mRight);
        }
        webView.loadUrl(url);
    }


    private void setWebViewClient() {
        webView.setWebViewClient(new CustomeWebViewClient());
    }

    /**
     * Every navigation request is loaded into this same view and reported as handled by returning
     * true, so links stay in the app rather than opening elsewhere.
     */
    private class CustomeWebViewClient extends WebViewClient {
        // 在当前WebView中加载请求的地址
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

            view.loadUrl(request.getUrl().toString());
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Falls back to the page's title only when no title extra was given, so a passed title
            // is never replaced.
            if (TextUtils.isEmpty(title)){
                titleBar.setTitleText(view.getTitle());

            }
        }
    }
}
