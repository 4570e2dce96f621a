/*
 * Base for the service that hooks Hilt field injection into service creation. onCreate calls
 * inject() before the LifecycleService setup runs. inject() takes the component from a
 * ServiceComponentManager, built once on first use, and has it fill the subclass's fields a single
 * time.
 */
package com.daltato.water_camera.upload;

import androidx.annotation.CallSuper;
import androidx.lifecycle.LifecycleService;

import serviceinjectors.SyncPhotoService_GeneratedInjector;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SyncPhotoService extends LifecycleService implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that a thread reading it outside componentLock sees a fully built manager.
     */
    public volatile ServiceComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Flipped before the injector call, so a repeated or failed inject() never runs the injection
     * a second time.
     */
    public boolean injected = false;

    public final ServiceComponentManager getComponentManager() {
        // Double-checked: the outer test skips the lock once the manager exists, and the inner
        // test stops two threads that both saw null from each building one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((SyncPhotoService_GeneratedInjector) generatedComponent()).injectSyncPhotoService(UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onCreate() {
        // Injection runs first, so the fields are already set when a subclass's onCreate returns
        // from its own super.onCreate call.
        inject();
        super.onCreate();
    }
}
