/*
 * Shows a web page inside the app with a title bar and a progress bar. It reads its URL and
 * options from intent extras, and it decides for each clicked link whether to dial it, hand it to
 * an external app or pass it to ClickTracker. Callers open it through the static start overloads,
 * which put KEY_DATA, KEY_TITLE, KEY_BOOLEAN, KEY_HAVE_TOOL_BAR and status_bar_light_mode extras.
 * onCreate sets the layout before initView, which reads those extras, wires the WebChromeClient,
 * WebViewClient and JavaScript bridge, and hands dataUrl to ClickTracker. Subclasses can hook in
 * through getLayoutResId, onLoadFinished and interceptBackPress.
 */
package com.daltato.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daltato.common.R;
import com.daltato.hybrid.api.IHybridRouterService;
import com.daltato.scafold.baseui.BaseActivity;

import app.screen.StatusBarUtils;

import app.share.SocialAppChecker;

import appcore.ActivityRouter;
import appcore.ArouterHelper;

import util.SystemUtils;

import app.config2.DomainConfig;
import app.text2.TextHelper;
import app.activityutil.MemberVipUrlMatcher;
import app.intent.IntentExtKt;
import analytics.EventTracker;
import app.track.ClickTracker;
import com.daltato.scafold.error.BaseError;

/**
 * Registered under this path with ARouter, so other modules can reach this activity by route as
 * well as through the start methods.
 */
@Route(path = "/core/" + "baseWebViewActivity")
public class BaseWebViewActivity extends BaseActivity {

    /**
     * A single extra drives the status bar, toolbar and immersive flags together. When it is
     * absent, all three default to true.
     */
    public static final String KEY_HAVE_TOOL_BAR = "KEY_HAVE_TOOL_BAR";

    public WebView webView;
    public WebSettings webSettings;
    public String dataUrl;
    public String pageTitle;
    public TextView confirmView;
    public ProgressBar progressBar;
    public DomainConfig helper = new DomainConfig();
    /**
     * Links whose URL TextHelper.containsEither matches against this host take the in-app or
     * keepInApp branch in shouldOverrideUrlLoading. Other links are first tried as external
     * schemes.
     */
    public String allowedHost = "m.examplesite.example";
    public boolean showToolbar = true;

    /**
     * Sends only the URL. The title then comes from the page itself once it finishes loading.
     */
    public static void start(Activity context, String url) {
        ActivityRouter.forActivity(context, BaseWebViewActivity.class)
                .putString("KEY_DATA", url)
                .startActivity();
    }

    /**
     * hasToolbar is stored under KEY_HAVE_TOOL_BAR and read back by the three isXxxEnabled
     * overrides below.
     */
    public static void start(Activity context, String url, Boolean hasToolbar) {
        ActivityRouter.forActivity(context, BaseWebViewActivity.class)
                .putString("KEY_DATA", url)
                .putBooleanObject(BaseWebViewActivity.KEY_HAVE_TOOL_BAR, hasToolbar)
                .startActivity();
    }

    /**
     * statusModeLight is read in onCreate. Only true changes the status bar, and a missing extra
     * counts as false.
     */
    public static void start(Activity context, String url, Boolean hasToolbar, Boolean statusModeLight) {
        ActivityRouter.forActivity(context, BaseWebViewActivity.class)
                .putString("KEY_DATA", url)
                .putBooleanObject(BaseWebViewActivity.KEY_HAVE_TOOL_BAR, hasToolbar)
                .putBooleanObject("status_bar_light_mode", statusModeLight)
                .startActivity();
    }

    /**
     * The same extra answers this method and the two below, so a page without a toolbar also turns
     * off the status bar and immersive handling.
     */
    @Override
    public boolean isStatusBarEnabled() {
        return getIntent().getBooleanExtra(BaseWebViewActivity.KEY_HAVE_TOOL_BAR, true);
    }

    @Override
    public boolean isToolbarEnabled() {
        return getIntent().getBooleanExtra(BaseWebViewActivity.KEY_HAVE_TOOL_BAR, true);
    }

    @Override
    public boolean isImmersiveEnabled() {
        return getIntent().getBooleanExtra(BaseWebViewActivity.KEY_HAVE_TOOL_BAR, true);
    }

    public static void start(Activity context, String url, String title) {
        ActivityRouter.forActivity(context, BaseWebViewActivity.class)
                .putString("KEY_DATA", url)
                .putString("KEY_TITLE", title)
                .startActivity();
    }

    // keepInApp : true 不在系统中打开, false 在系统中打开
    public static void start(Activity context, String url, String title, boolean keepInApp) {
        // keepInApp false makes in-host links open in an external viewer instead of staying in the
        // WebView. The start overloads without it leave the default of true.
        ActivityRouter.forActivity(context, BaseWebViewActivity.class)
                .putString("KEY_DATA", url)
                .putString("KEY_TITLE", title)
                .putBoolean("KEY_BOOLEAN", keepInApp)
                .startActivity();
    }

    @LayoutRes
    public int getLayoutResId() {
        // Subclasses may return their own layout, but it must still contain web_view,
        // pb_progressbar and tvOk, because initView looks them up by id.
        return R.layout.common_activity_web_view_layout;
    }

    /**
     * Hook called from onProgressChanged each time a load reports 100, after the progress bar is
     * hidden. It does nothing here.
     */
    public void onLoadFinished() {

    }

    // 拦截返回键点击
    public boolean interceptBackPress() {
        // Subclasses return true to consume the back key before onKeyDown tries the web history.
        return false;
    }

    public boolean openExternalScheme(String urlString) {
        Uri uri = Uri.parse(urlString);
        String scheme = uri.getScheme();
        // 如果不是 http、https scheme 则使用外部应用打开
        if (!"http".equals(scheme) && !"https".equals(scheme)) {
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(uri);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
        return false;
    }

    public void initView() {
        // The title is taken first, because a KEY_TITLE query parameter in the fallback below can
        // overwrite it.
        pageTitle = getIntent().getStringExtra("KEY_TITLE");
        String url = getIntent().getStringExtra("KEY_DATA");
        String urlStr = IntentExtKt.stringExtra(getIntent());
        if (url == null && urlStr != null) {
            Uri uri = Uri.parse(urlStr);
            for (String key : uri.getQueryParameterNames()) {
                if ("KEY_DATA".equals(key)) {
                    url = uri.getQueryParameter(key);
                } else if ("KEY_TITLE".equals(key)) {
                    pageTitle = uri.getQueryParameter(key);
                }
            }
        }
        // Defaults to true, so only an explicit false from the keepInApp start overload sends
        // in-host links outside the app.
        boolean keepInApp = getIntent().getBooleanExtra("KEY_BOOLEAN", true);

        TextHelper textHelper = TextHelper.INSTANCE;
        // dataUrl keeps its previous value, null on first use, when the URL is empty. The later
        // hasText check then skips the initial load.
        if (textHelper.hasText(url)) {
            dataUrl = url;
        }

        // A URL that MemberVipUrlMatcher accepts is passed to the hybrid router's web page, and
        // this activity is finished. If the service cannot be found, the page stays here.
        if (MemberVipUrlMatcher.INSTANCE.isMemberVipUrl(dataUrl)) {
            ArouterHelper.Companion companion = ArouterHelper.Companion;
            IHybridRouterService iHybridRouterService = companion.navigateToService(IHybridRouterService.class);
            if (iHybridRouterService != null) {
                iHybridRouterService.startWeb(dataUrl, false);
                finish();
            }
        }

        // The confirm button is shown and wired only when the title equals the fixed string
        // checked below. For any other title it keeps its layout visibility.
        confirmView = findViewById(R.id.tvOk);
        if (textHelper.hasText(pageTitle)) {
            setTitle(pageTitle);
            if ("关注公众号".equals(pageTitle)) {
                confirmView.setVisibility(View.VISIBLE);
                confirmView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClickTracker.trackClick(v);
                        SocialAppChecker socialAppLinker = SocialAppChecker.INSTANCE;
                        // Opens the social app when SocialAppChecker reports it installed and
                        // records an event first. Otherwise it shows a long toast.
                        if (socialAppLinker.isWeChatInstalled(BaseWebViewActivity.this)) {
                            EventTracker.INSTANCE.track("Label", "示例应用");
                            socialAppLinker.openWeChat(BaseWebViewActivity.this);
                        } else {
                            Toast.makeText(BaseWebViewActivity.this, "未安装微信", Toast.LENGTH_LONG).show();
                        }
                    }
                });
            }
        }

        webView = findViewById(R.id.web_view);
        progressBar = findViewById(R.id.pb_progressbar);
        // The bar is shown again if it was hidden, so a second navigation after a finished load
        // displays progress once more.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                ClickTracker.trackProgress(this, view, newProgress);
                if (progressBar != null) {
                    if (newProgress == 100) {
                        progressBar.setVisibility(View.GONE);
                        onLoadFinished();
                    } else {
                        if (View.GONE == progressBar.getVisibility()) {
                            progressBar.setVisibility(View.VISIBLE);
                        }
                        progressBar.setProgress(newProgress);
                    }
                }
                super.onProgressChanged(view, newProgress);
            }
        });

        // JavaScript and DOM storage are switched on before the bridge and the first URL are set,
        // so the page's scripts can run from the first load.
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        //设置是否使用WebView推荐的窗口
        webSettings.setUseWideViewPort(true);
        //设置WebView是否使用预览模式加载界面。
        webSettings.setLoadWithOverviewMode(true);
        //设置是否开启DOM存储API权限，默认false
        webSettings.setDomStorageEnabled(true);
        //设置WebView是否支持使用屏幕控件或手势进行缩放，默认是true
        webSettings.setSupportZoom(true);
        //设置WebView是否使用其内置的变焦机制，该机制集合屏幕缩放控件使用，默认是false，不使用内置变焦机制。
        webSettings.setBuiltInZoomControls(true);
        //不显示缩放控件
        webSettings.setDisplayZoomControls(false);
        // 是否支持访问文件
        webSettings.setAllowFileAccess(true);
        //允许js弹窗
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        //是否自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        //设置编码格式
        webSettings.setDefaultTextEncodingName("utf-8");
        //是否阻塞加载网络图片  协议http or https
        webSettings.setBlockNetworkImage(false);
        // 支持插件
        webSettings.setPluginState(WebSettings.PluginState.ON);
        // 设置混合模式 (https172.16.26.67/1.jpg中请求http://172.16.26.67/1.jpg)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode allows some http resources inside an https page. The API level
            // check keeps the call off versions before Lollipop, which lack it.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                // An explicit title from the extras or query always wins over the document title
                // that the page reports.
                if (pageTitle != null) {
                    setTitle(pageTitle);
                } else {
                    setTitle(view.getTitle());
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书校验失败时不继续加载
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Any URL containing "tel:" is treated as a phone link. The first four characters
                // are dropped, so "tel:12345" dials "12345".
                if (url.contains("tel:")) {
                    String phone = url.substring(4, url.length());
                    SystemUtils.dialPhone(BaseWebViewActivity.this, phone);
                    return true;
                }

                // Links that do not match allowedHost are first tried as external schemes. Only
                // http or https links go on to ClickTracker.trackUrlLoad.
                if (!TextHelper.INSTANCE.containsEither(url, allowedHost)) {
                    // 如果不是 http、https scheme 则使用外部应用打开
                    if (openExternalScheme(url)) {
                        return true;
                    } else {
                        ClickTracker.trackUrlLoad(view, url);
                    }
                } else {
                    // For an in-host link with keepInApp false, the link goes to an external
                    // viewer. If that launch throws, the URL goes to ClickTracker.trackUrlLoad
                    // instead.
                    if (!keepInApp) {
                        try {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            startActivity(intent);
                        } catch (Exception e) {
                            ClickTracker.trackUrlLoad(view, url);
                        }
                    } else {
                        ClickTracker.trackUrlLoad(view, url);
                    }
                }
                // Returning true in every branch tells the WebView not to load the URL itself.
                // Each link is handled only by the code above.
                return true;
            }
        });
        // Page scripts reach AppJsBridge as window.App_h5, for example App_h5.goContractBack().
        webView.addJavascriptInterface(new AppJsBridge(), "App_h5");

        // The initial page goes through the same ClickTracker call as in-app links, and only when
        // a non-empty URL was found.
        if (textHelper.hasText(dataUrl)) {
            ClickTracker.trackUrlLoad(webView, dataUrl);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 是否设置状态栏为浅色模式（true: 浅色，false: 深色）
        boolean light = getIntent().getBooleanExtra("status_bar_light_mode", false);
        // Only a true extra calls StatusBarUtils. False or missing leaves the status bar as
        // BaseActivity set it.
        if (light) {
            StatusBarUtils.Companion.setStatusBarDarkMode(this, true);
        }
        // The content view must be set before initView, because initView finds tvOk, web_view and
        // pb_progressbar by id. Toolbar colours and the back icon are applied after it.
        setContentView(getLayoutResId());
        initView();
        setToolbarColor(R.color.white);
        setTitleTextColorRes(this, R.color.black);
        setBackIcon(R.mipmap.common_ic_back_black);
    }


    @Override
    public void error(BaseError baseError) {

    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed before super.onDestroy, and the field is cleared so the
        // destroyed instance is not used again.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled in three steps: the interceptBackPress hook first, then the WebView
        // history, and only then the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (interceptBackPress()) {
                return true;
            } else if (webView.canGoBack()) {
                webView.goBack();// 返回前一个页面
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }


    /**
     * Inner class, so its methods act on this activity. goContractBack lets the page close the
     * activity.
     */
    public class AppJsBridge {

        @JavascriptInterface
        public void goContractBack() {
            finish();
        }
    }
}
