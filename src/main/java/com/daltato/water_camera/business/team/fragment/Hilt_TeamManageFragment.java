/*
 * Base class for TeamManageFragment, a plain Fragment, that wraps its context, injects its Hilt
 * dependencies on attach and forwards lifecycle changes to ClickTracker. Each onAttach overload
 * calls initContext, which builds the context wrapper once, then injectMembers. injectMembers
 * fetches the component from a lazily created FragmentComponentManager and passes the fragment to
 * its onTeamManage. getContext hands out the wrapper, while the layout inflater and view model
 * factory go through the same fragment component. The hidden, pause, resume and visibility hooks
 * call ClickTracker before Fragment's own handling.
 */
package com.daltato.water_camera.business.team.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import team.callback.TeamManageListener;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TeamManageFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Assigned in initContext from a Hilt flag with the wrapper; when true, getContext still
     * returns the wrapper after the host context becomes null.
     */
    public boolean baseContextReady;
    /**
     * Built on the first attach and never reset, so it holds the first host activity for the
     * re-attach check.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting so the second onAttach pass and any re-attach skip injection.
     */
    public boolean injected = false;

    // Lazily creates the component manager with double-checked locking.
    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            // The lock restricts creation to one thread, and the re-check reuses a manager built
            // while the caller waited.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override // GeneratedComponentManager
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Before the first attach, super.getContext() is null and baseContextReady is false, so
        // the result is null rather than a wrapper over nothing.
        if (super.getContext() == null && !this.baseContextReady) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, which remains the fallback for view models Hilt
        // does not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Computed only when the wrapper is first created, so it stays false until an attach
            // has run initContext.
            this.baseContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectMembers() {
        if (!this.injected) {
            // The cast assumes the component implements TeamManageListener, whose onTeamManage
            // receives this fragment.
            this.injected = true;
            ((TeamManageListener) generatedComponent()).onTeamManage((TeamManageFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public void onAttach(Context context) {
        // When the host has an activity, super.onAttach(context) already runs onAttach(Activity),
        // so the two calls below do nothing on this pass.
        super.onAttach(context);
        initContext();
        injectMembers();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater's wrapper is tied to this fragment, so views inflated from it can
        // reach the fragment's component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The fragment must not be re-attached to a different activity.
        ContextWrapper existingContext = this.contextWrapper;
        boolean sameActivity = false;
        // A first attach has no wrapper and passes. Later attaches pass only if the wrapper's
        // activity is the same object, so a fragment kept across activity recreation fails the
        // check below.
        if (existingContext == null || FragmentComponentManager.findActivity(existingContext) == activity) {
            sameActivity = true;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after the check so the stored wrapper is what gets compared.
        initContext();
        injectMembers();
    }

    @Override // androidx.fragment.app.Fragment
    public void onHiddenChanged(boolean hidden) {
        // Each of these hooks calls ClickTracker before the Fragment superclass. Keep that order when
        // adding code here.
        app.track.ClickTracker.onFragmentHiddenChanged(this, hidden);
        super.onHiddenChanged(hidden);
    }

    @Override // androidx.fragment.app.Fragment
    public void onPause() {
        // ClickTracker records the pause while the fragment is still resumed, before Fragment
        // handles it.
        app.track.ClickTracker.onFragmentPause(this);
        super.onPause();
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        // The tracker learns of the resume before Fragment runs its own resume logic.
        app.track.ClickTracker.onFragmentResume(this);
        super.onResume();
    }

    @Override // androidx.fragment.app.Fragment
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The tracker receives the new flag before Fragment stores it, so the fragment still
        // reports the old value during the call.
        app.track.ClickTracker.onFragmentUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }
}
