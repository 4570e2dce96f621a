package com.daltato.water_camera.watermark.ui.activity;

import com.daltato.melvevia.base.BaseWaterActivity;

import injectors.SyncPhotoListActivity_GeneratedInjector;

import ym.b;
import ym.d;

public abstract class Hilt_SyncPhotoListActivity extends BaseWaterActivity implements b {
    public volatile dagger.hilt.android.internal.managers.a componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_SyncPhotoListActivity() {
        super();
        // Registered in the constructor so injection runs once the context is available, before
        // the subclass onCreate body reads injected fields.
        registerContextListener();
    }

    public b componentManager() {
        return getComponentManager();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public dagger.hilt.android.internal.managers.a createComponentManager() {
        return new dagger.hilt.android.internal.managers.a(this);
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        androidx.lifecycle.ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return wm.a.a(this, defaultFactory);
    }

    public final void registerContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @java.lang.Override
            public void onContextAvailable(android.content.Context context) {
                inject();
            }
        });
    }

    public void inject() {
        if (!injected) {
            // Set before the injector call, so repeat calls from the listener or a subclass do
            // nothing, and a failed injection is never retried.
            injected = true;
            ((SyncPhotoListActivity_GeneratedInjector) generatedComponent()).injectSyncPhotoListActivity(d.a(this));
        }
    }

    public final dagger.hilt.android.internal.managers.a getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Rechecked under the lock so racing threads create only one manager; the volatile
                // field lets them see it fully built.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
