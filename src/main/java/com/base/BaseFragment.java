/*
 * Shared base for fragments hosted by a BaseActivity: it holds the host from attach to destroy,
 * finds toolbar and status-bar views in its own layout or else in the host's, and sends back
 * navigation and progress display to the host. Visibility hints become onFragmentVisible or
 * onFragmentInvisible calls, and the visible call drives lazyLoad. Rx subscriptions in disposables
 * and in the registered view models are cleared when the view is destroyed. A window-alpha
 * animation can fade the host window in, and animatePending can defer that fade to the next
 * onResume.
 */
package com.base;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.base.base.BaseActivity;
import com.base.base.BaseViewModel;
import com.base.base.R;
import com.google.android.material.appbar.AppBarLayout;
import com.daltato.scafold.baseui.AbsFragment;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import app.collection.CollectionUtils;

import app.track.ClickTracker;

public abstract class BaseFragment extends AbsFragment {
    /**
     * Set in onAttach and cleared in onDestroy, so it is null before attach and after destroy; the
     * callers below check for that.
     */
    public BaseActivity activity;
    public boolean userVisible;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public AppBarLayout appBarLayout;
    public Toolbar toolbar;
    public TextView toolbarTitle;
    public View stateBar;
    public ImageView titleImage;
    /**
     * Defaults to true; onViewCreated overwrites it from the arguments bundle when one exists.
     */
    public boolean navigationEnabled = true;
    /**
     * View models whose disposables are cleared with this fragment's view; onDestroyView empties
     * the list, so entries must be added again for each new view.
     */
    public List<BaseViewModel> viewModels = CollectionUtils.newList();

    @NonNull
    @Override
    public String getPageNameEn() {
        return getClass().getName();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewOrThrow(@IdRes int id) {
        View view = getView() != null ? getView().findViewById(id) : null;
        if (view == null) {
            throw new IllegalArgumentException("view 0x" + Integer.toHexString(id) + " doesn't exist");
        }
        return (T) view;
    }

    public boolean needsLazyLoad() {
        return false;
    }

    public void initViews() {
    }

    public void lazyLoad() {
    }

    public void onFragmentVisible() {
        lazyLoad();
    }

    public void onFragmentInvisible() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            userVisible = true;
            onFragmentVisible();
        } else {
            userVisible = false;
            onFragmentInvisible();
        }
    }

    public BaseActivity getBaseActivity() {
        return activity;
    }

    public void setProgressVisible(boolean visible) {
        BaseActivity activity = this.activity;
        if (activity != null) {
            activity.setProgressVisible(visible);
        }
    }

    @Override
    public void onAttach(@Nullable Context context) {
        super.onAttach(context);
        // The host must be a BaseActivity; any other context makes this cast throw.
        this.activity = (BaseActivity) context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        activity = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
        for (BaseViewModel viewModel : viewModels) {
            if (viewModel != null) {
                viewModel.clearDisposables();
            }
        }
        viewModels.clear();
    }

    public static void applyWindowAlpha(Window window, ValueAnimator animation) {
        final WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = (float) animation.getAnimatedValue();
        window.setAttributes(layoutParams);
    }

    /**
     * Animates the alpha of the hosting activity's window between the given values.
     */
    public final void animateWindowAlpha(float from, float to) {
        // requireActivity throws if the fragment is not attached; the animator rewrites the window
        // attributes on every frame for 500 ms.
        final Window window = requireActivity().getWindow();
        final ValueAnimator valueAnimator = ValueAnimator.ofFloat(from, to);
        valueAnimator.setDuration(500);
        valueAnimator.addUpdateListener(animation -> applyWindowAlpha(window, animation));
        valueAnimator.start();
    }

    public void fadeIn() {
        animateWindowAlpha(0.5f, 1);
    }

    public boolean animatePending = false;

    @Override
    public void onResume() {
        super.onResume();
        if (animatePending) {
            fadeIn();
            this.animatePending = false;
        }
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        if (getArguments() != null) {
            // getBoolean returns false when the key is absent, so any arguments bundle without it
            // turns navigation off.
            navigationEnabled = getArguments().getBoolean("KEY_BOOLEAN");
        }
        appBarLayout = view.findViewById(R.id.appbar);
        toolbar = view.findViewById(R.id.toolbar);
        toolbarTitle = view.findViewById(R.id.toolbar_title);
        stateBar = view.findViewById(R.id.stateBar);
        titleImage = view.findViewById(R.id.imgTitle);
        // Fall back to the hosting activity's toolbar when the fragment layout has none
        if (toolbar == null) {
            appBarLayout = getActivity().findViewById(R.id.appbar);
            toolbar = getActivity().findViewById(R.id.toolbar);
            toolbarTitle = getActivity().findViewById(R.id.toolbar_title);
            titleImage = getActivity().findViewById(R.id.imgTitle);
        }
        if (toolbar != null && navigationEnabled) {
            toolbar.setNavigationOnClickListener(this::onBackClicked);
        }
        // The status bar is looked up in the host on its own, since it can be missing even when
        // the fragment layout has its own toolbar.
        if (stateBar == null && getBaseActivity() != null) {
            stateBar = getBaseActivity().findViewById(R.id.stateBar);
        }
        // initViews runs after all lookups, so overrides can rely on the toolbar fields being
        // resolved.
        initViews();
        super.onViewCreated(view, savedInstanceState);
    }

    private void onBackClicked(View v) {
        ClickTracker.trackClick(v);
        if (getBaseActivity() != null) {
            getBaseActivity().onBackPressed();
        }
    }
}
