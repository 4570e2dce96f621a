/*
 * Base for the activity that wires Hilt field injection into its lifecycle on top of
 * BaseWaterActivity. The constructor registers a context-available listener. When that listener
 * fires, inject() asks an ActivityComponentManager, built once on first use, for the component and
 * has it populate the subclass's fields once. generatedComponent() and componentManager() both go
 * through that one manager. The default view-model factory is wrapped so that Hilt view models
 * resolve through it.
 */
package com.daltato.water_camera.watermark.ui.activity;

import com.daltato.melvevia.base.BaseWaterActivity;

import watermark.inject.WtWatermarkPreviewActivityInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WtWatermarkPreviewActivity extends BaseWaterActivity implements GeneratedComponentManagerHolder {
    /**
     * Assigned once under componentLock; volatile so that a thread reading it without the lock
     * sees a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before the injector call, so a repeated callback or a failed injection never runs it
     * again.
     */
    public boolean injected = false;

    public Hilt_WtWatermarkPreviewActivity() {
        super();
        // Registered in the constructor so that the listener exists before onCreate dispatches the
        // context-available event.
        registerContextListener();
    }

    public GeneratedComponentManager<?> componentManager() {
        return getComponentManager();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        androidx.lifecycle.ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // The wrapper builds the view models Hilt knows and hands any other class to the default
        // factory obtained above.
        return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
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
        // The component is cast to this screen's injector interface, and the unchecked cast of
        // this lets the injector take the concrete subclass.
        if (!injected) {
            injected = true;
            ((WtWatermarkPreviewActivityInjector) generatedComponent()).injectWatermarkPreviewActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // Double-checked: the outer test skips the lock once the manager is set, and the inner
        // test stops two threads that both saw null from each creating one.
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
