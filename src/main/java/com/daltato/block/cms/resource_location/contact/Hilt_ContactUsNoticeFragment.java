/*
 * Connects ContactUsNoticeFragment to the ContactUsNoticeComponent graph through Hilt's
 * FragmentComponentManager on a plain AndroidX Fragment, and reports lifecycle events to
 * ClickTracker. Attaching wraps the framework context and injects the fragment, each at most once
 * per instance. getContext, the cloned inflater and the ViewModel factory all draw on the one
 * lazily built manager. The pause, resume, hidden and user-visible-hint overrides forward each
 * event to the tracker and then to the framework.
 */
package com.daltato.block.cms.resource_location.contact;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import contactdi.ContactUsNoticeComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ContactUsNoticeFragment extends Fragment
        implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked read in getComponentManager sees either null or a complete manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public ContextWrapper baseContext;
    public boolean isHiltContext;

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Nullable
    @Override
    public Context getContext() {
        // Null before attach and after detach unless isHiltContext was set; with it set, the kept
        // wrapper is returned even without a framework context.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }
        initContext();
        return baseContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        // Super first, so the framework context exists when initContext wraps it; in AndroidX this
        // also leads into onAttach(Activity), which repeats initContext and inject harmlessly.
        super.onAttach(context);
        initContext();
        inject();
    }

    // Inflates views with the component-aware context.
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Built lazily with double-checked locking.
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Wraps the fragment's context once, on first use.
    public final void initContext() {
        if (baseContext == null) {
            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            // Marked before injecting so a repeat attach skips it; the casts require a
            // ContactUsNoticeComponent and a ContactUsNoticeFragment instance.
            injected = true;
            ((ContactUsNoticeComponent) generatedComponent()).inject((ContactUsNoticeFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = baseContext;
        // The wrapper from an earlier attach must resolve to this same activity, since baseContext
        // is never rebuilt for a new one.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initContext();
        inject();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Each lifecycle override below passes the event to ClickTracker before super, with the same
        // argument. Super must still be called.
        app.track.ClickTracker.onFragmentHiddenChanged(this,hidden);
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        // The tracker sees the pause before the framework's own onPause handling.
        app.track.ClickTracker.onFragmentPause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        app.track.ClickTracker.onFragmentResume(this);
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Forwarded on every call, even when the value is unchanged, since nothing here compares
        // it with the current hint.
        app.track.ClickTracker.onFragmentUserVisibleHint(this,isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }
}
