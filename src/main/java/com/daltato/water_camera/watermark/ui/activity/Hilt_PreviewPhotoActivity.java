package com.daltato.water_camera.watermark.ui.activity;

import com.daltato.melvevia.base.BaseWaterActivity;

import injectors.PreviewPhotoActivity_GeneratedInjector;

import ym.b;
import ym.d;

public abstract class Hilt_PreviewPhotoActivity extends BaseWaterActivity implements b {
    public volatile dagger.hilt.android.internal.managers.a componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_PreviewPhotoActivity() {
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
        // View models requested without an explicit factory go through the returned one, built
        // from this activity and the default factory.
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
            // Set before the injector call, so repeat calls do nothing and a failed injection is
            // never retried.
            injected = true;
            ((PreviewPhotoActivity_GeneratedInjector) generatedComponent()).injectPreviewPhotoActivity(d.a(this));
        }
    }

    public final dagger.hilt.android.internal.managers.a getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
