/*
 * Gives FloatImageNormalFragment its FloatImageNormalComponent dependencies through Hilt's
 * FragmentComponentManager, extending RLFragment. On attach the framework context is wrapped and
 * the component injects the fragment, each once per instance. getContext, the cloned inflater and
 * the ViewModel factory then all use this one manager. The manager is created lazily under a lock,
 * and a wrapper kept from an earlier attach must belong to the same activity on any later one.
 */
package com.daltato.block.cms.resource_location.float_image.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.daltato.block.cms.resource_location.base.RLFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import floatimagedi.FloatImageNormalComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FloatImageNormalFragment extends RLFragment
        implements GeneratedComponentManager<Object> {
    /**
     * Read once outside the lock in getComponentManager; volatile keeps that read from seeing a
     * half-built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public ContextWrapper baseContext;
    public boolean isHiltContext;

    /**
     * Never reset, so injection happens once even if the fragment attaches again.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Nullable
    @Override
    public Context getContext() {
        // Example: before onAttach, with isHiltContext still false, super returns null and so does
        // this.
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
            // Guarded twice so two threads racing past the first null check still produce one
            // manager.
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
            // Example: a second initContext after the first finds baseContext set and leaves both
            // fields as they were.
            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            // The casts assume a FloatImageNormalComponent and a FloatImageNormalFragment
            // instance, or fail at runtime.
            injected = true;
            ((FloatImageNormalComponent) generatedComponent()).inject((FloatImageNormalFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * AndroidX's onAttach(Context) calls this overload when hosted by an activity, so both
     * overrides run and the second pass changes nothing.
     */
    @CallSuper
    @MainThread
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = baseContext;
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initContext();
        inject();
    }
}
