/*
 * Supplies dependency injection for the logout-account edit activity through Hilt. The constructor
 * registers a listener that calls inject once a context exists. inject gets the activity component
 * through getActivityComponentManager, casts it to ShareData and hands it this activity as a
 * LogoutAccountEditActivity. The component manager is created at most once under
 * componentManagerLock, and the default ViewModel factory is wrapped so view models come from the
 * same component.
 */
package com.daltato.loginnew.accountmanagement;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.daltato.scafold.basebinding.BaseBindActivity;

import pd.ShareData;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LogoutAccountEditActivity extends BaseBindActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked null check in getActivityComponentManager sees a manager fully
     * published by another thread.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_LogoutAccountEditActivity() {
        super();
        // Registered in the constructor so the listener is in place before the context-available
        // callback fires.
        addInjectionListener();
    }

    // Injects the activity as soon as a context is available.
    public final void addInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public final ActivityComponentManager getActivityComponentManager() {
        // Double-checked locking: the second null check under the lock stops two threads from each
        // creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public void inject() {
        // The flag turns repeat calls into no-ops, so fields are injected only once per instance.
        if (!injected) {
            injected = true;
            ((ShareData) generatedComponent()).inject((LogoutAccountEditActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    public GeneratedComponentManager<?> componentManager() {
        return getActivityComponentManager();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory is used with the base factory passed in as its fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
