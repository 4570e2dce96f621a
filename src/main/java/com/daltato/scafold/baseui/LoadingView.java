/*
 * Overlay that shows a loading animation and swallows touches. Every constructor chains to the
 * three-argument one, which inflates one of four layouts chosen by ChannelChecker into this view
 * and looks up the lavLoading view. isShowing, show and hide only read or toggle that inner view,
 * so each chosen layout must contain lavLoading. Both touch methods return true, so while visible
 * the overlay consumes every touch in its bounds and views beneath get none.
 */
package com.daltato.scafold.baseui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.daltato.mvvm.R;

import appcore.ChannelChecker;

public class LoadingView extends LinearLayout {
    public ImageView loadingImage;

    public LoadingView(Context context) {
        this(context, null);
    }

    /**
     * 根据 ChannelChecker 选择加载布局
     *
     * @param context context
     */
    public final void inflateLayout(Context context) {
        // Channels are checked in order and the first match wins; the last layout is the fallback.
        if (ChannelChecker.INSTANCE.isGongdiChannel()) {
            LoadingView.inflate(context, R.layout.mvvm_loading_layout_gd_new, this);
        } else if (ChannelChecker.INSTANCE.isGcdkxjChannel()) {
            LoadingView.inflate(context, R.layout.mvvm_lottie_loading_view_gd, this);
        } else if (ChannelChecker.INSTANCE.isSaasChannel()) {
            inflate(context, R.layout.widget_loading_layout_saas, this);
        } else {
            LoadingView.inflate(context, R.layout.mvvm_lottie_loading_view, this);
        }
        // Stays null if the inflated layout has no lavLoading, and then every method below throws.
        loadingImage = findViewById(R.id.lavLoading);
    }

    public boolean isShowing() {
        // Reports only the inner image; the outer view's own visibility is not checked.
        return loadingImage.getVisibility() == VISIBLE;
    }

    public void show() {
        loadingImage.setVisibility(VISIBLE);
    }

    public void hide() {
        loadingImage.setVisibility(GONE);
    }


    public LoadingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepting every event keeps touches away from the inflated children.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes the event without calling super.
        return true;
    }
}
