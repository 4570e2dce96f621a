package com.daltato.water_camera.upload;

import androidx.annotation.CallSuper;
import androidx.lifecycle.LifecycleService;

import dagger.hilt.android.internal.managers.g_2;

import serviceinjectors.SyncPhotoService_GeneratedInjector;

import ym.b;
import ym.d;

/**
 * Field-injects SyncPhotoService through Hilt; a subclass that overrides onCreate must still call
 * super.
 */
public abstract class Hilt_SyncPhotoService extends LifecycleService implements b {
    public volatile g_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public final g_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Rechecked under the lock so racing threads create only one manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public g_2 createComponentManager() {
        return new g_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((SyncPhotoService_GeneratedInjector) generatedComponent()).injectSyncPhotoService(d.a(this));
        }
    }

    @CallSuper
    @Override
    public void onCreate() {
        // Runs before super.onCreate so injected fields are set before any lifecycle work starts.
        inject();
        super.onCreate();
    }
}
