/*
 * Injects LoginActivity's dependencies through Hilt once the activity's context becomes available.
 * A listener registered in the constructor calls inject2, which fetches the activity component and
 * injects into this instance only on its first call. The component manager is created lazily and
 * cached under a lock, and the default ViewModel factory is wrapped with Hilt's activity factory.
 */
package com.daltato.loginnew;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.daltato.loginnew.base.BaseLoginAppActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import injection.LoginActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LoginActivity extends BaseLoginAppActivity implements GeneratedComponentManagerHolder {

    /**
     * The field is volatile so that the double-checked creation in getOrCreateComponentManager
     * publishes a fully built manager to other threads.
     */
    public volatile ActivityComponentManager cachedComponentManager;
    public final Object lock = new Object();

    // Guards against injecting more than once.
    public boolean injected = false;

    /**
     * Registration must happen in the constructor so the listener is in place before the context
     * becomes available. Otherwise injection would never run.
     */
    public Hilt_LoginActivity() {
        registerContextListener();
    }

    public final void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject2();
            }
        });
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getOrCreateComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getOrCreateComponentManager() {
        if (cachedComponentManager == null) {
            synchronized (lock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    public void inject2() {
        // The flag is set before injecting, so a repeated call from another listener does nothing.
        if (!injected) {
            injected = true;
            ((LoginActivityComponent) generatedComponent())
                    .injectLoginActivity((LoginActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the fallback for ViewModels that Hilt does not
        // provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public GeneratedComponentManager<?> componentManager() {
        return getOrCreateComponentManager();
    }
}
