/*
 * Adds Hilt injection to ModifyVirtualPhoneDialog on top of BaseDialogFragment. A
 * FragmentComponentManager is created lazily on first use. On attach, the host context is wrapped
 * and cached in contextWrapper, and the dialog is injected once through
 * ModifyVirtualPhoneDialogInjector. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory then hand out objects tied to that same component.
 */
package com.daltato.common.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.daltato.scafold.basebinding.BaseDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import di.ModifyVirtualPhoneDialogInjector;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ModifyVirtualPhoneDialog extends BaseDialogFragment implements GeneratedComponentManager<Object> {

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public boolean disableGetContextFix;

    /**
     * Uses double-checked locking. Because the field is volatile, the first null test can skip the
     * lock once the manager is set. The second test, inside the lock, stops two threads from each
     * creating a manager.
     */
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

    public ContextWrapper contextWrapper;

    public final void injectContextWrapper() {
        // The wrapper is built only once and later attaches reuse it. That is why
        // onAttach(Activity) checks that the activity has not changed.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting, so a second onAttach call never injects again.
            injected = true;
            ((ModifyVirtualPhoneDialogInjector) generatedComponent()).injectModifyVirtualPhoneDialog(((ModifyVirtualPhoneDialog) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // While the fragment is detached this returns null, as the platform does. If the fix is
        // disabled, it returns the wrapper cached from an earlier attach instead.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        injectContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a context that wraps it, so views inflated by this dialog
        // can reach the fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = contextWrapper;
        // checkState throws IllegalStateException if the cached wrapper belongs to a different
        // activity. Without this check, the component from the first attach would be reused with
        // the wrong activity.
        Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContextWrapper();
        injectIfNeeded();
    }
}
