/*
 * Activity base that frames every screen. setContentView triggers applyStatusBarPadding, which
 * adds an optional colored status bar placeholder, a toolbar with title and back navigation, and a
 * full-screen loading overlay to the decor view, then pads the content down by their height.
 * onCreate sets up density, status bar style and registration with AppManager, then calls
 * initObserve; onDestroy clears disposables, unregisters and releases the share helper.
 * observeViewModel routes a view model's loading state to the overlay and its errors to error().
 * On each touch down outside the focused EditText, focus is cleared and the keyboard hidden.
 */
package com.daltato.scafold.baseui;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.daltato.mvvm.R;
import com.daltato.scafold.BaseViewModel;
import com.daltato.scafold.MvvmBaseApplication;
import com.daltato.utils.system.toast.ToastUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;

import com.daltato.scafold.error.BaseError;

import share.core.WeChatShareHelper;

import app.track.ClickTracker;

import app.screen.DensityUtils;

import app.screen.StatusBarUtils;

import util.AppManager;

public abstract class BaseActivity extends AbsActivity {
    static {
        // Runs once when the class loads and turns on vector drawable support for resources in
        // every subclass.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Created lazily on the first getViewModel call and reused afterwards.
     */
    public ViewModelProvider viewModelProvider;
    public BaseActivity self;
    /**
     * The same reference object is added to AppManager in onCreate and removed in onDestroy, so it
     * must not be replaced in between.
     */
    public WeakReference<AppCompatActivity> activityRef;
    public OnActivityFinishListener activityFinishListener;
    public static final String IS_BAR_IMMERSIVE = "IS_BAR_IMMERSIVE";
    /**
     * Subclasses add subscriptions here; onDestroy clears them all with clear.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * <p>是否初始化状态栏</p>
     */
    public boolean isStatusBarEnabled() {
        // Read only by applyStatusBarPadding; returning false adds no placeholder and leaves the
        // status bar height out of the content padding.
        return true;
    }

    /**
     * <p>是否初始化 Toolbar</p>
     */
    public boolean isToolbarEnabled() {
        // When false, no toolbar is inflated, so titleView and toolbar stay null and the title
        // setters do nothing.
        return true;
    }

    /**
     * <p>是否是沉浸式状态栏</p>
     */
    public boolean isImmersiveEnabled() {
        return true;
    }

    /**
     * 子类可重写该函数进行数据初始化等
     */
    public void initObserve() {

    }

    /**
     * 观察viewmodel 加载和错误
     */
    public void observeViewModel(BaseViewModel baseViewModel) {
        if (baseViewModel != null) {
            if (enableGlobalLoading()) {
                // Observed with this activity as owner, so updates stop once it is destroyed.
                baseViewModel.loadingLiveData().observe(this, this::setLoadingVisible);
            }
            // Every error the view model emits goes to the subclass's error method.
            baseViewModel.errorLiveData().observe(this, this::error);
        }
    }

    /**
     * Whether the view model's loading state shows this page's loading overlay.
     */
    public boolean enableGlobalLoading() {
        return true;
    }

    /**
     * 错误提示
     *
     * @param error error
     */
    public abstract void error(BaseError error);

    public BaseActivity getBaseActivity() {
        return self;
    }

    public ViewGroup getRootView() {
        return rootView;
    }

    public TextView titleView;
    public LoadingView loadingView;
    public ViewGroup rootView;
    @Nullable
    public View statusBarPlaceholder;
    public Toolbar toolbar;
    public View contentView;
    /**
     * When true, the next onResume fades the window in once and resets the flag.
     */
    public boolean pendingFadeIn = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Density setup runs before the status bar calls and any later inflation.
        DensityUtils.INSTANCE.init(getApplication());
        self = this;
        initStatusBar();
        initStatusBarColor();
        activityRef = new WeakReference<>(this);
        // Registers the weak reference, so the registry never keeps a destroyed activity alive.
        AppManager.getInstance().addActivity(activityRef);
        initObserve();
    }

    public boolean isFontWrapEnabled() {
        return true;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Runs in attachBaseContext, before onCreate, so an override must not depend on fields set
        // in onCreate.
        if (isFontWrapEnabled()) {
            super.attachBaseContext(DensityUtils.INSTANCE.adaptContext(newBase));
        } else {
            super.attachBaseContext(newBase);
        }
    }

    /**
     * 屏幕点击
     *
     * @param motionEvent motionEvent
     * @return boolean
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Acts only on ACTION_DOWN; the event is always passed on to super afterwards.
        if (!keepFocusOnTouch() && motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            View focusedView = getCurrentFocus();
            if (isTouchOutsideEditText(focusedView, motionEvent)) {
                focusedView.clearFocus();
                hideKeyboard(focusedView);
            }
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    public boolean keepFocusOnTouch() {
        return false;
    }

    private boolean isTouchOutsideEditText(View view, MotionEvent motionEvent) {
        if (view == null) {
            return false;
        }
        // 判断焦点是否是EditText
        if (view instanceof EditText) {
            int[] location = {0, 0};
            view.getLocationInWindow(location);
            // Example: an EditText at window position (100, 200) and 300 by 80 px gives left 100,
            // right 400, top 200, bottom 280, so a touch at (150, 300) falls below the bottom edge
            // and counts as outside.
            int left = location[0], top = location[1], bottom = top + view.getHeight(), right = left + view.getWidth();
            // The comparisons are strict, so a touch exactly on an edge counts as outside.
            return !(motionEvent.getX() > left) || !(motionEvent.getX() < right)
                    || !(motionEvent.getY() > top) || !(motionEvent.getY() < bottom);
        }
        // A focused view that is not an EditText never causes the keyboard to hide.
        return false;
    }

    private void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public void initStatusBar() {
        StatusBarUtils.Companion.setStatusBarTransparent(this);
    }

    public void initStatusBarColor() {
        StatusBarUtils.Companion.setStatusBarDarkMode(this, false);
    }

    public final void applyStatusBarPadding() {
        // The placeholder, toolbar and loading view are all added to the decor view, on top of the
        // content.
        rootView = (ViewGroup) getWindow().getDecorView();
        contentView = rootView.findViewById(android.R.id.content);

        boolean hasStatusBar = isStatusBarEnabled();
        boolean hasToolbar = isToolbarEnabled();

        int topPadding = 0;
        // Example: with a 72 px status bar and a 168 px action bar, the content gets 240 px of top
        // padding and the toolbar sits 72 px down.
        if (isImmersiveEnabled() && hasStatusBar && hasToolbar) {
            statusBarPlaceholder = createStatusBarPlaceholder();
            addToolbar(true);
            topPadding = StatusBarUtils.Companion.getStatusBarHeight(this) + getActionBarHeight();
        } else {
            if (hasStatusBar) {
                statusBarPlaceholder = createStatusBarPlaceholder();
                topPadding += StatusBarUtils.Companion.getStatusBarHeight(this);
            }
            if (hasToolbar) {
                // The toolbar is pushed below the status bar only when a placeholder occupies that
                // space.
                addToolbar(hasStatusBar);
                topPadding += getActionBarHeight();
            }
        }
        // Overwrites the content's padding on all four sides, so any left, right or bottom padding
        // becomes 0.
        contentView.setPadding(0, topPadding, 0, 0);
        // Added last, so the loading view stacks above the toolbar and placeholder. Each call adds
        // a new placeholder and toolbar, while the loading view is moved rather than duplicated.
        initLoadingView();
    }

    public void setLoadingVisible(boolean visible) {
        if (loadingView != null) {
            // 确保布局在最上层
            loadingView.bringToFront();
            // Both the overlay and its inner image are toggled, so isLoading reflects the latest
            // call.
            loadingView.setVisibility(visible ? View.VISIBLE : View.GONE);
            if (visible) {
                loadingView.show();
            } else {
                loadingView.hide();
            }
        }
    }

    @SuppressWarnings("PMD.APIUsageRule")
    public void fadeIn() {
        // Animates window alpha from 0.5 to 1.0 over 500 ms.
        animateWindowAlpha(0.5f, 1.0f);
    }

    @SuppressWarnings("PMD.APIUsageRule")
    private void animateWindowAlpha(float from, float to) {
        Window window = getWindow();
        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(from, to);
        alphaAnimator.setDuration(500);
        alphaAnimator.addUpdateListener(animation -> applyAnimatedAlpha(window, animation));
        alphaAnimator.start();
    }

    @SuppressWarnings("PMD.APIUsageRule")
    public static void applyAnimatedAlpha(Window window, ValueAnimator animator) {
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The animator was built with ofFloat, so the animated value is a Float.
        layoutParams.alpha = (float) animator.getAnimatedValue();
        window.setAttributes(layoutParams);
    }

    public void setTitleBold() {
        if (titleView != null) {
            TextPaint paint = titleView.getPaint();
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            // Drawing with fill plus a 0.8 px stroke thickens the glyphs to look bold without
            // changing the typeface.
            paint.setStrokeWidth(0.8f);
        }
    }


    /**
     * Checked by finish; returning true stops the activity from closing.
     */
    public interface OnActivityFinishListener {
        /**
         * 调用 finish 之前回调
         *
         * @return 是否拦截不能 finish
         */
        boolean interceptFinish();
    }

    public void setOnActivityFinishListener(OnActivityFinishListener activityFinishListener) {
        this.activityFinishListener = activityFinishListener;
    }

    public final View createStatusBarPlaceholder() {
        View placeholder = new View(this);
        // The placeholder is exactly as tall as the status bar and is drawn in colorPrimary until
        // setToolbarColor changes it.
        placeholder.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtils.Companion.getStatusBarHeight(this)));
        placeholder.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        rootView.addView(placeholder);
        return placeholder;
    }

    public final void addToolbar(boolean isStatusBarEnabled) {
        // Inflated with no parent, so the layout params set below are the only ones it gets.
        View toolbarLayout = LayoutInflater.from(this).inflate(R.layout.mvvm_view_toolbar, null, false);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getActionBarHeight());
        //有沉浸式的marginTop就等于状态栏高度，否则为0
        if (isStatusBarEnabled) {
            layoutParams.setMargins(0, (StatusBarUtils.Companion.getStatusBarHeight(this)), 0, 0);
        }
        toolbarLayout.setLayoutParams(layoutParams);
        toolbar = toolbarLayout.findViewById(R.id.toolbar);
        rootView.addView(toolbarLayout);
        // Called after addView because setupToolbar looks up the title through the activity's
        // findViewById, which only finds attached views.
        setupToolbar();
    }

    private void setupToolbar() {
        if (toolbar != null) {
            toolbar.setContentDescription(getString(R.string.back_icon));
            toolbar.setNavigationOnClickListener(this::onNavigationClick);
            titleView = findViewById(R.id.tvTitle);
            setTitleColorRes(R.color.white);
        }
    }

    private void onNavigationClick(View view) {
        ClickTracker.trackClick(view);
        onBackPressed();
    }

    @SuppressWarnings("PMD.AccessorMethodGeneration")
    public final void initLoadingView() {
        if (loadingView == null) {
            loadingView = new LoadingView(this);
            // This listener only tracks the click; LoadingView consumes every touch itself.
            loadingView.setOnClickListener(BaseActivity::onLoadingClick);
        }
        setLoadingVisible(false);
        // A view that still has a parent would make addView throw, so the previous attachment is
        // removed first.
        if (loadingView.getParent() instanceof ViewGroup) {
            ((ViewGroup) loadingView.getParent()).removeView(loadingView);
        }
        rootView.addView(loadingView);
    }

    public static void onLoadingClick(View v) {
        ClickTracker.trackClick(v);
    }

    public int getActionBarHeight() {
        TypedValue tv = new TypedValue();
        // If the theme defines no actionBarSize, the height is 0, and the toolbar and padding
        // shrink to match.
        if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            return TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
        }
        return 0;
    }

    public void setBackIcon(@DrawableRes int iconId) {
        if (toolbar != null) {
            toolbar.setNavigationIcon(iconId);
            toolbar.setNavigationContentDescription("返回");
        }
    }

    public void clearNavigation() {
        if (toolbar != null) {
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(null);
        }
    }

    @Override
    public void setTitle(int resId) {
        // Routed through the CharSequence overload so the custom title view also shows the text.
        setTitle(getString(resId));
    }

    @SuppressWarnings("PMD.AccessorMethodGeneration")
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    @Override
    public void setTitleColor(@ColorInt int textColor) {
        // Only the custom title view is recolored; the call does not reach the framework
        // implementation.
        if (titleView != null) {
            titleView.setTextColor(textColor);
        }
    }

    public void setTitleTextColorRes(Context context, @ColorRes int titleColorId) {
        if (titleView != null) {
            int color = getResources().getColor(titleColorId);
            titleView.setTextColor(color);
        }
    }

    public void setTitleColorRes(@ColorRes int titleColorId) {
        setTitleColor(ContextCompat.getColor(this, titleColorId));
    }

    public void setToolbarColor(@ColorRes int colorRes) {
        if (toolbar != null) {
            toolbar.setBackgroundColor(getResources().getColor(colorRes));
        }
        if (statusBarPlaceholder != null) {
            statusBarPlaceholder.setBackgroundColor(getResources().getColor(colorRes));
            // Once a placeholder exists, recoloring also switches the status bar to dark mode.
            StatusBarUtils.Companion.setStatusBarDarkMode(self, true);
        }
    }

    @SuppressWarnings("PMD.AccessorMethodGeneration")
    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        // Every content change rebuilds the frame around the new content.
        applyStatusBarPadding();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        applyStatusBarPadding();
    }

    public boolean isLoading() {
        // loadingView is set only after setContentView, so this must not be called before the
        // content is set.
        return loadingView.isShowing();
    }

    public void setTitleStyle(int style) {
        if (titleView != null) {
            Typeface typeface = Typeface.defaultFromStyle(style);
            titleView.setTypeface(typeface);
        }
    }

    @Override
    public void finish() {
        // Finishing goes ahead when no listener is set or the listener does not intercept.
        if (activityFinishListener == null || !activityFinishListener.interceptFinish()) {
            super.finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pendingFadeIn) {
            fadeIn();
            pendingFadeIn = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear disposes every subscription and leaves the container usable.
        disposables.clear();
        AppManager.getInstance().removeActivity(activityRef);
        // Releases the share helper registered for this activity when it is destroyed.
        WeChatShareHelper.Factory.activityOf(this).release();
    }

    public void showToast(String content) {
        if (!TextUtils.isEmpty(content)) {
            // Null or empty text shows no toast.
            new ToastUtils(this).showLong(content);
        }
    }

    public <T extends ViewModel> T getViewModel(@NonNull Class<T> modelClass) {
        if (viewModelProvider == null) {
            // The application is the store owner, so view models are kept app-wide and the same
            // class returns the same instance in every activity; the cast throws if the
            // application is not an MvvmBaseApplication.
            viewModelProvider = new ViewModelProvider((MvvmBaseApplication) getApplicationContext(), createViewModelFactory(this));
        }
        return viewModelProvider.get(modelClass);
    }

    public final ViewModelProvider.Factory createViewModelFactory(Activity owner) {
        // The shared AndroidViewModelFactory for the owner's application can build both plain and
        // application-aware view models.
        return ViewModelProvider.AndroidViewModelFactory.getInstance(getApplicationOf(owner));
    }

    public final Application getApplicationOf(Activity owner) {
        Application app = owner.getApplication();
        if (app != null) {
            return app;
        }
        // getApplication is null before the activity is attached, so requesting a view model that
        // early fails here.
        throw new IllegalStateException("Your activity/fragment is not yet attached to Application. You can't request ViewModel before onCreate call.");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the share helper so share callbacks can complete.
        WeChatShareHelper.Factory.activityOf(this).onActivityResult(requestCode, resultCode, data);
    }
}
