/*
 * An overlay that shows a loading layout chosen by distribution channel and, while visible,
 * consumes every touch so views beneath get none. Starting and stopping the loading only changes
 * visibility.
 */
package com.daltato.widget.image;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import appcore.ChannelChecker;
import com.daltato.mvvm.R;

public class LoadingView extends FrameLayout {

    public LoadingView(Context context) {
        // Both shorter constructors chain down to the three-argument one, so initView runs exactly
        // once.
        this(context, null);
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // The checks run in order and the first matching channel wins, while any other channel
        // gets the default layout.
        if (ChannelChecker.INSTANCE.isGongdiChannel()) {
            inflate(context, R.layout.widget_loading_layout_gd_new, this);
        } else if (ChannelChecker.INSTANCE.isGcdkxjChannel()) {
            inflate(context, R.layout.widget_loading_layout_gd, this);
        } else if (ChannelChecker.INSTANCE.isSaasChannel()) {
            inflate(context, R.layout.widget_loading_layout_saas, this);
        } else {
            inflate(context, R.layout.widget_loading_layout, this);
        }

    }

    /**
     * INVISIBLE also counts as not loading, though stopLoading sets GONE.
     */
    public boolean isLoading() {
        return getVisibility() == VISIBLE;
    }

    public void startLoading() {
        setVisibility(VISIBLE);
    }

    public void stopLoading() {
        setVisibility(GONE);
    }

    /**
     * Returning true here and in onTouchEvent keeps touches from children and from views behind;
     * when GONE, the view gets no touches.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
