/*
 * Shows either a web address or an HTML string in a WebView on a routed screen, with a progress
 * bar, an optional back arrow and rules for where followed links open. start() packs the content,
 * title and two flags into extras. onCreate sets the layout and runs initView, which reads those
 * extras (or the query parameters of a fallback URI), configures the WebView and its two clients,
 * and finally loads the content. The clients share the activity's title, host and progressBar
 * fields. arrowReturn is read once from the intent and later reused by finishActivityOnce as a
 * one-shot flag, and onDestroy releases the WebView and resets a shared pause flag.
 */
package com.daltato.common.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.daltato.common.R;
import com.daltato.scafold.baseui.BaseActivity;

import java.util.Set;

import app.interceptor.PauseInterceptor;

import app.track.ClickTracker;

import util.AppManager;

import app.text2.TextHelper;

import app.intent.IntentExtKt;

import com.daltato.scafold.error.BaseError;

@Route(path = "/core/systemUpdateWebViewActivity")
public class SystemUpdateWebViewActivity extends BaseActivity {
    /**
     * Assigned in initView and set to null in onDestroy; loadUrl and loadHtml use it without a
     * null check, so they only work between those two points.
     */
    public WebView webView;
    /**
     * Checked against each intercepted address in shouldOverrideUrlLoading to choose between the
     * two link-handling branches.
     */
    public String host = "m.jobsite.example";
    public ProgressBar progressBar;
    /**
     * Holds KEY_DATA, which is an address or raw HTML depending on the jump_by_url extra; it stays
     * null when no usable data arrives, and initView then stops before loading anything.
     */
    public String url;
    /**
     * When non-null, onPageFinished uses it in preference to the page's own title.
     */
    public String title;

    /**
     * The anonymous WebView clients read progressBar through this accessor; findViewById yields
     * null when the layout lacks pb_progressbar, so every caller checks for null first.
     */
    public static ProgressBar getProgressBar(SystemUpdateWebViewActivity systemUpdateWebViewActivity) {
        return systemUpdateWebViewActivity.progressBar;
    }

    public static final String ARROW_RETURN = "arrow_return";
    public static final String JUMP_BY_URL = "jump_by_url";
    /**
     * Starts as the arrow_return extra (default true); finishActivityOnce flips a false value to
     * true, so the field also records that the finish-all step has already run.
     */
    public boolean arrowReturn;

    // Finishes all activities only once; does nothing when the return arrow is shown
    private boolean finishActivityOnce() {
        // Example: opened with arrow_return false, the first finish request sets the flag, calls
        // AppManager.finishAllActivities and returns true; every later request returns false and
        // does nothing.
        if (arrowReturn)
            return false;
        arrowReturn = true;
        AppManager.getInstance().finishAllActivities();
        return true;
    }

    /**
     * Puts url under KEY_DATA and title under KEY_TITLE. KEY_BOOLEAN is never set here, so
     * allowInApp in initView keeps its default of true. withBoolean takes a primitive, so a null
     * jumpByUrl throws NullPointerException on unboxing.
     */
    public static void start(Boolean jumpByUrl, String url, String title, boolean arrowReturn) {
        ARouter.getInstance().build("/core/systemUpdateWebViewActivity")
                .withString("KEY_DATA", url)
                .withString("KEY_TITLE", title)
                .withBoolean("jump_by_url", jumpByUrl)
                .withBoolean("arrow_return", arrowReturn)
                .navigation();
    }

    @LayoutRes
    public int getLayoutResId() {
        return R.layout.common_activity_web_view_layout;
    }

    public boolean launchExternalIntent(String url) {
        Uri uri = Uri.parse(url);
        if (!"http".equals(uri.getScheme())) {
            if (!"https".equals(uri.getScheme())) {
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(uri);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        }
        return false;
    }

    public void loadUrl(String url) {
        ClickTracker.loadUrl(webView, url);
    }

    public void loadHtml(String data) {
        // Treats data as HTML markup rather than as an address, passing null for both the base URL
        // and the history URL.
        ClickTracker.loadDataWithBaseURL(this.webView, null, data, "text/html", "utf-8", null);
    }


    @SuppressLint("SetJavaScriptEnabled")
    public void initView() {
        title = getIntent().getStringExtra("KEY_TITLE");
        String data = getIntent().getStringExtra("KEY_DATA");
        // Defaults to true, which keeps links that match host inside the WebView; only an explicit
        // false sends them to an outside app.
        boolean allowInApp = getIntent().getBooleanExtra("KEY_BOOLEAN", true);

        String urlString = IntentExtKt.stringExtra(getIntent());

        if (data == null && urlString != null) {
            Uri uri = Uri.parse(urlString);

            Set<String> keys = uri.getQueryParameterNames();
            for (String key : keys) {
                if ("KEY_DATA".equals(key)) {
                    data = uri.getQueryParameter(key);
                } else if ("KEY_TITLE".equals(key)) {
                    title = uri.getQueryParameter(key);
                }
            }
        }
        TextHelper textHelper = TextHelper.INSTANCE;
        if (textHelper.hasText(data)) {
            this.url = data;
        }

        if (textHelper.hasText(title)) {
            setTitle(title);
        }
        // When false, clearNavigation is called instead of setting the back icon, and
        // finishActivityOnce can later act once.
        arrowReturn = getIntent().getBooleanExtra(ARROW_RETURN, true);
        if (!arrowReturn) {
            clearNavigation();
        } else {
            setBackIcon(R.drawable.login_svg_black_back_s);
        }
        this.webView = this.findViewById(R.id.web_view);
        progressBar = findViewById(R.id.pb_progressbar);

        // At progress 100 the bar is hidden. Any lower value shows the bar again if it is hidden
        // and sets its progress, so a new load that starts after a finished page brings the bar
        // back.
        this.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                ClickTracker.onProgressChanged(this, view, newProgress);
                if (getProgressBar(SystemUpdateWebViewActivity.this) != null) {
                    if (newProgress == 100) {
                        getProgressBar(SystemUpdateWebViewActivity.this).setVisibility(View.GONE);//加载完成
                    } else {
                        if (View.GONE == getProgressBar(SystemUpdateWebViewActivity.this).getVisibility()) {
                            getProgressBar(SystemUpdateWebViewActivity.this).setVisibility(View.VISIBLE);//开始加载
                        }
                        getProgressBar(SystemUpdateWebViewActivity.this).setProgress(newProgress);//设置进度值
                    }
                }
                super.onProgressChanged(view, newProgress);
            }

        });

        WebSettings webSetting = this.webView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);//是否可以缩放，默认false
        webSetting.setDisplayZoomControls(false);//是否显示缩放按钮，默认false
        webSetting.setAllowFileAccess(false);//不访问本地文件
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        webSetting.setLoadsImagesAutomatically(true);//支持图片自动加载
        webSetting.setDefaultTextEncodingName("utf-8");// 设置默认编码格式
        webSetting.setBlockNetworkImage(false);
        webSetting.setPluginState(WebSettings.PluginState.ON);//启用或禁用插件
        // Mixed-content mode exists only from API 21. Compatibility mode lets an HTTPS page load
        // some HTTP subresources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }


        this.webView.setWebViewClient(new WebViewClient() {


            // Hides the bar again in case progress never reported 100, then sets the toolbar title
            // to the stored title when it is non-null and to the page's own title otherwise.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (getProgressBar(SystemUpdateWebViewActivity.this) != null) {
                    getProgressBar(SystemUpdateWebViewActivity.this).setVisibility(View.GONE);
                }
                if (title != null) {
                    setTitle(title);
                } else {
                    setTitle(view.getTitle());
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);

            }

            @SuppressLint("WebViewClientOnReceivedSslError")
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

            // Always returns true, so the WebView never navigates by itself: each followed link is
            // either launched outside the app or reloaded through ClickTracker.loadUrl. When
            // TextHelper.containsEither(request, host) is false, non-http(s) schemes go to
            // launchExternalIntent and http(s) links load in place. When it is true and allowInApp
            // is false, an ACTION_VIEW intent is tried first, and the link loads in place if
            // startActivity throws.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String request) {
                if (!TextHelper.INSTANCE.containsEither(request, host)) {
                    if (launchExternalIntent(request)) {
                        return true;
                    }
                    ClickTracker.loadUrl(view, request);
                } else {
                    if (!allowInApp) {
                        try {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            intent.setData(Uri.parse(request));
                            startActivity(intent);
                        } catch (Exception e) {
                            ClickTracker.loadUrl(view, request);
                        }
                    } else {
                        ClickTracker.loadUrl(view, request);
                    }
                }
                return true;
            }

        });
        // Without usable data the method ends here: the toolbar colours and the finish listener
        // are not set, nothing is loaded, and the WebView stays blank.
        if (!textHelper.hasText(this.url)) {
            return;
        }
        setToolbarColor(R.color.white);
        setTitleTextColorRes(this, R.color.black);
        // The listener is installed only when content is about to load, so the one-shot finish-all
        // in finishActivityOnce applies only to such screens.
        this.setOnActivityFinishListener(() -> {
            return finishActivityOnce();
        });
        // jump_by_url defaults to true when missing; false makes url be rendered as HTML markup
        // instead of fetched as an address.
        if (getIntent().getBooleanExtra("jump_by_url", true)) {
            loadUrl(this.url);
        } else {
            loadHtml(this.url);
        }
    }

    @Override
    public void error(BaseError error) {

    }

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    public boolean isToolbarEnabled() {
        return true;
    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView runs, because its findViewById lookups would
        // otherwise return null.
        setContentView(getLayoutResId());
        initView();
    }

    @Override
    public void onDestroy() {
        // Nulling the field after destroy keeps later code from reaching a destroyed WebView.
        if (this.webView != null) {
            this.webView.destroy();
            this.webView = null;
        }
        // getAndSet(false) clears the flag from PauseInterceptor's getHandlingPause and discards
        // its old value whenever this screen is destroyed.
        PauseInterceptor.Companion.getHandlingPause().getAndSet(false);
        super.onDestroy();
    }
}
